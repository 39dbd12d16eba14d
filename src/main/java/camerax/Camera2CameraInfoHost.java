/*
 * Wraps a Camera as a Camera2CameraInfo under a Dart-chosen identifier, and answers reads from the
 * wrapped camera's id and characteristics.
 */
package camerax;

import camera.Camera;
import camera.Camera2CameraInfo;

/** Camera2CameraInfo's host: Camera2's view of a camera, its id and characteristics. */
public final class Camera2CameraInfoHost {
    public final ApiRegistrar registrar;

    public Camera2CameraInfoHost(ApiRegistrar registrar) {
        this.registrar = registrar;
    }

    public final void from(long identifier, Camera camera) {
        registrar.instanceManager.addDartCreatedInstance(new Camera2CameraInfo(camera), identifier);
    }

    public final String getCameraId(Camera2CameraInfo info) {
        return info.camera.id;
    }

    public final Object getCameraCharacteristic(Camera2CameraInfo info, String key) {
        // The value is returned as Object, so the codec chooses its encoding by its runtime type.
        return info.camera.characteristics.get(key);
    }
}
