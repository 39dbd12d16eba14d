/*
 * Routes Camera2CameraInfo channel calls to the host. Index 0 wraps a decoded Camera under a new
 * identifier, 1 reads the camera id, and any other index reads one characteristic by its string
 * key.
 */
package camerax;

import java.util.List;

import camera.Camera;
import camera.Camera2CameraInfo;

/** Calls Camera2CameraInfo's channels on the host, by index in Camera2CameraInfoApi's order. */
public final class Camera2CameraInfoHandler extends ChannelHandler {
    private final Camera2CameraInfoHost host;

    public Camera2CameraInfoHandler(Camera2CameraInfoHost host, int index) {
        super(index);
        this.host = host;
    }

    protected final Object call(List args) {
        switch (index) {
            case 0:
                // Returns null, so the reply is a one-element list holding null.
                host.from((Long) args.get(0), (Camera) args.get(1));
                return null;
            case 1:
                return host.getCameraId((Camera2CameraInfo) args.get(0));
            default:
                return host.getCameraCharacteristic((Camera2CameraInfo) args.get(0), (String) args.get(1));
        }
    }
}
