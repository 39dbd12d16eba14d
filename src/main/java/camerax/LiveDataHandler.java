/*
 * Dispatches one LiveData channel to CameraProxyApi by the fixed index. Index 0 attaches the
 * observer Consumer from args, 1 removes the observers, and any other index returns the current
 * value.
 */
package camerax;

import java.util.List;
import java.util.function.Consumer;

import camera.LiveData;

/** Calls LiveData's channels on the host, by index in LiveDataHostApi's order. */
public final class LiveDataHandler extends ChannelHandler {
    private final CameraProxyApi api;

    public LiveDataHandler(CameraProxyApi api, int index) {
        super(index);
        this.api = api;
    }

    protected final Object call(List args) {
        switch (index) {
            case 0:
                api.observe((LiveData) args.get(0), (Consumer) args.get(1));
                return null;
            case 1:
                api.removeObservers((LiveData) args.get(0));
                return null;
            default:
                return api.getValue((LiveData) args.get(0));
        }
    }
}
