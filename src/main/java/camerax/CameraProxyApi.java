/*
 * Serves ImageCapture and LiveData calls. newImageCapture registers a capture under the Dart
 * side's identifier, and the setters write its fields. takePicture returns a future that
 * ChannelHandler waits on before replying. The LiveData methods pass straight through to the
 * LiveData object.
 */
package camerax;

import java.util.function.Consumer;

import camera.ImageCapture;
import camera.LiveData;
import futures.BaseFuture;

/** The host of ImageCapture's channels and LiveData's. */
public final class CameraProxyApi {
    public final ApiRegistrar registrar;

    public CameraProxyApi(ApiRegistrar registrar) {
        this.registrar = registrar;
    }

    public final void newImageCapture(long identifier) {
        registrar.instanceManager.addDartCreatedInstance(new ImageCapture(), identifier);
    }

    public final void setFlashMode(ImageCapture capture, int flashMode) {
        capture.flashMode = flashMode;
    }

    /** Completes with the saved picture's path. */
    public final BaseFuture takePicture(ImageCapture capture) {
        // The reply is sent when this future completes, carrying either its value or its failure.
        return capture.takePicture();
    }

    public final void setTargetRotation(ImageCapture capture, int rotation) {
        capture.targetRotation = rotation;
    }

    public final void observe(LiveData liveData, Consumer observer) {
        liveData.observe(observer);
    }

    public final void removeObservers(LiveData liveData) {
        liveData.removeObservers();
    }

    public final Object getValue(LiveData liveData) {
        return liveData.getValue();
    }
}
