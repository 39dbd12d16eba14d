// Stands in for a device camera as CameraX and Camera2 see it: an id, its lens facing, a few
// characteristics and its state ("CLOSED" or "OPEN").
package camera;

import java.util.Map;

public final class Camera {
    public final String id;
    // 0 front, 1 back, as CameraX's and Camera2's LENS_FACING values
    public final int lensFacing;
    public final Map<String, Object> characteristics;
    public final LiveData state = new LiveData("CLOSED");

    public Camera(String id, int lensFacing, int sensorOrientation) {
        this.id = id;
        this.lensFacing = lensFacing;
        // Only two characteristics here; Camera2's CameraCharacteristics holds many more keys.
        this.characteristics = Map.of("android.lens.facing", lensFacing, "android.sensor.orientation", sensorOrientation);
    }
}
