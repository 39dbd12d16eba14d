// Stands in for Camera2's view of a CameraX camera (Camera2CameraInfo): where its id and
// characteristics are read.
package camera;

public final class Camera2CameraInfo {
    public final Camera camera;

    public Camera2CameraInfo(Camera camera) {
        this.camera = camera;
    }
}
