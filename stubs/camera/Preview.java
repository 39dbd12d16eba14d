// Stands in for CameraX's Preview: a use case with the surface it draws into and its resolution.
package camera;

public final class Preview extends UseCase {
    public Surface surface;
    /**
     * Fixed here; CameraX picks the resolution from the camera.
     */
    public final int width = 640;
    public final int height = 480;
}
