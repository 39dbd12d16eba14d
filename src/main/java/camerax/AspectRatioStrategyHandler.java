/*
 * Decodes AspectRatioStrategy channel arguments and forwards them to AspectRatioStrategyHost. The
 * two ratio presets take only an identifier. The constructor also takes a ratio and a fallback
 * rule, both as Longs narrowed by intArg.
 */
package camerax;

import java.util.List;

import camera.AspectRatioStrategy;

/** Calls AspectRatioStrategy's channels on the host, by index in AspectRatioStrategyApi's order. */
public final class AspectRatioStrategyHandler extends ChannelHandler {
    private final AspectRatioStrategyHost host;

    public AspectRatioStrategyHandler(AspectRatioStrategyHost host, int index) {
        super(index);
        this.host = host;
    }

    protected final Object call(List args) {
        switch (index) {
            case 0:
                host.pigeonDefaultConstructor((Long) args.get(0), intArg(args.get(1)), intArg(args.get(2)));
                return null;
            case 1:
                host.ratio16To9FallbackAutoStrategy((Long) args.get(0));
                return null;
            case 2:
                host.ratio4To3FallbackAutoStrategy((Long) args.get(0));
                return null;
            case 3:
                // Both getters return an int, which the codec writes back out as an 8-byte integer
                // in the reply.
                return host.getFallbackRule((AspectRatioStrategy) args.get(0));
            default:
                return host.getPreferredAspectRatio((AspectRatioStrategy) args.get(0));
        }
    }
}
