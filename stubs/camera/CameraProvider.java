// Stands in for CameraX's ProcessCameraProvider: the device's two cameras, back and front, and the
// use cases bound to them; a camera is open while something is bound to it.
package camera;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import futures.BaseFuture;

public final class CameraProvider {
    private static final CameraProvider instance = new CameraProvider();

    public final List<Camera> cameras = List.of(new Camera("0", 1, 90), new Camera("1", 0, 270));
    private final Map<UseCase, Camera> bindings = new HashMap<>();

    /** The process's provider, handed out through a future set once it is ready. */
    public static BaseFuture getInstance() {
        BaseFuture ready = new BaseFuture();
        // Done before it is returned, unlike CameraX, whose provider future completes once
        // initialisation finishes.
        ready.set(instance);
        return ready;
    }

    public final Camera bind(int lensFacing, List<UseCase> useCases) {
        Camera camera = cameras.stream().filter(c -> c.lensFacing == lensFacing).findFirst().orElseThrow();
        for (UseCase useCase : useCases) {
            bindings.put(useCase, camera);
        }
        updateStates();
        return camera;
    }

    public final boolean isBound(UseCase useCase) {
        return bindings.containsKey(useCase);
    }

    public final void unbind(List<UseCase> useCases) {
        bindings.keySet().removeAll(useCases);
        updateStates();
    }

    public final void unbindAll() {
        bindings.clear();
        updateStates();
    }

    private void updateStates() {
        for (Camera camera : cameras) {
            // Only OPEN and CLOSED; CameraX's CameraState also has opening and closing states.
            String state = bindings.containsValue(camera) ? "OPEN" : "CLOSED";
            if (!state.equals(camera.state.getValue())) {
                camera.state.setValue(state);
            }
        }
    }
}
