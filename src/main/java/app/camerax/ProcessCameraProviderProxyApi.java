/*
 * Forwards ProcessCameraProvider channel calls to the CameraProvider that each one names, and does
 * no work of its own. getInstance is the only call without a provider; it returns the future that
 * yields the provider for the other calls to use.
 */
package app.camerax;

import java.util.List;

import camera.Camera;
import camera.CameraProvider;
import camera.UseCase;
import camerax.ApiRegistrar;
import futures.BaseFuture;

/** ProcessCameraProvider's host: the provider, its cameras and the use cases bound to them. */
public final class ProcessCameraProviderProxyApi {
    public final ApiRegistrar registrar;

    public ProcessCameraProviderProxyApi(ApiRegistrar registrar) {
        this.registrar = registrar;
    }

    /** Completes with the provider once it is ready. */
    public final BaseFuture getInstance() {
        return CameraProvider.getInstance();
    }

    public final List getAvailableCameraInfos(CameraProvider provider) {
        // Returns the provider's own cameras list rather than a copy, so the codec writes whatever
        // it holds at reply time.
        return provider.cameras;
    }

    /** Binds the use cases to the camera of that lens facing and returns the camera. */
    public final Camera bindToLifecycle(CameraProvider provider, int lensFacing, List useCases) {
        // The returned camera is written by the codec as an instance, so it is given an identifier
        // then if it has none yet.
        return provider.bind(lensFacing, useCases);
    }

    public final boolean isBound(CameraProvider provider, UseCase useCase) {
        return provider.isBound(useCase);
    }

    public final void unbind(CameraProvider provider, List useCases) {
        provider.unbind(useCases);
    }

    public final void unbindAll(CameraProvider provider) {
        provider.unbindAll();
    }
}
