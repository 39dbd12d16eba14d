/*
 * Unpacks a ProcessCameraProvider channel's arguments and forwards them to
 * ProcessCameraProviderProxyApi. The codec has already resolved the provider and use cases from
 * their identifiers. The future that getInstance returns is replied only once it completes,
 * through ChannelHandler.
 */
package app.camerax;

import java.util.List;

import camera.CameraProvider;
import camera.UseCase;
import camerax.ChannelHandler;

/** Calls ProcessCameraProvider's channels on the host, by index in ProcessCameraProviderApi's order. */
public final class ProcessCameraProviderMessageHandler extends ChannelHandler {
    private final ProcessCameraProviderProxyApi api;

    public ProcessCameraProviderMessageHandler(ProcessCameraProviderProxyApi api, int index) {
        super(index);
        this.api = api;
    }

    protected final Object call(List args) {
        switch (index) {
            case 0:
                // Takes no arguments, and the BaseFuture it returns makes accept wait for
                // completion before it replies.
                return api.getInstance();
            case 1:
                return api.getAvailableCameraInfos((CameraProvider) args.get(0));
            case 2:
                // The arguments come in this order: the provider, then the lens facing as a Long
                // narrowed to int, then the use case list.
                return api.bindToLifecycle((CameraProvider) args.get(0), intArg(args.get(1)), (List) args.get(2));
            case 3:
                return api.isBound((CameraProvider) args.get(0), (UseCase) args.get(1));
            case 4:
                api.unbind((CameraProvider) args.get(0), (List) args.get(1));
                return null;
            default:
                api.unbindAll((CameraProvider) args.get(0));
                return null;
        }
    }
}
