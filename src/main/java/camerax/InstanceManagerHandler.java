/*
 * Forwards the instance manager's two channels to InstanceManagerHost. Index 0 drops the
 * identifier given in args, and any other index clears the whole manager; both reply with null.
 */
package camerax;

import java.util.List;

/** Calls the instance manager's channels, by index in InstanceManagerApi's order. */
public final class InstanceManagerHandler extends ChannelHandler {
    private final InstanceManagerHost host;

    public InstanceManagerHandler(InstanceManagerHost host, int index) {
        super(index);
        this.host = host;
    }

    protected final Object call(List args) {
        if (index == 0) {
            host.removeStrongReference((Long) args.get(0));
        } else {
            host.clear();
        }
        return null;
    }
}
