// Stands in for Android's LiveData as CameraX hands it out: a value and the observers told of it.
package camera;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class LiveData {
    private final List<Consumer> observers = new ArrayList<>();
    private Object value;

    public LiveData(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return value;
    }

    /**
     * No main-thread check here; Android's setValue throws when called off the main thread.
     */
    public final void setValue(Object value) {
        this.value = value;
        for (Consumer observer : observers) {
            observer.accept(value);
        }
    }

    /** The new observer is told the current value at once, then each later one. */
    public final void observe(Consumer observer) {
        observers.add(observer);
        observer.accept(value);
    }

    public final void removeObservers() {
        observers.clear();
    }
}
