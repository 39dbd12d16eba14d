// Stands in for CameraX's UseCase: what every use case has, a target rotation (0 to 3 quarter turns).
package camera;

public abstract class UseCase {
    public int targetRotation;
}
