/*
 * Routes one ImageCapture channel to CameraProxyApi. The index fixed at construction picks the
 * operation, and args carries the decoded message with the capture first.
 */
package camerax;

import java.util.List;

import camera.ImageCapture;

/** Calls ImageCapture's channels on the host, by index in ImageCaptureHostApi's order. */
public final class ImageCaptureHandler extends ChannelHandler {
    private final CameraProxyApi api;

    public ImageCaptureHandler(CameraProxyApi api, int index) {
        super(index);
        this.api = api;
    }

    protected final Object call(List args) {
        switch (index) {
            case 0:
                api.newImageCapture((Long) args.get(0));
                return null;
            case 1:
                api.setFlashMode((ImageCapture) args.get(0), intArg(args.get(1)));
                return null;
            case 2:
                return api.takePicture((ImageCapture) args.get(0));
            // Every index other than 0 to 2 lands here, so any unmatched index sets the target
            // rotation.
            default:
                api.setTargetRotation((ImageCapture) args.get(0), intArg(args.get(1)));
                return null;
        }
    }
}
