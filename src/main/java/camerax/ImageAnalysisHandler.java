/*
 * Routes ImageAnalysis channel calls to ImageAnalysisApi by index. Every method is void, so each
 * case breaks out to the shared return null, and the reply is always a list holding null.
 */
package camerax;

import java.util.List;
import java.util.function.Consumer;

import camera.ImageAnalysis;

/** Calls ImageAnalysis's channels on the host, by index in ImageAnalysisHostApi's order. */
public final class ImageAnalysisHandler extends ChannelHandler {
    private final ImageAnalysisApi api;

    public ImageAnalysisHandler(ImageAnalysisApi api, int index) {
        super(index);
        this.api = api;
    }

    protected final Object call(List args) {
        switch (index) {
            case 0:
                api.pigeonDefaultConstructor((Long) args.get(0));
                break;
            case 1:
                api.setAnalyzer((ImageAnalysis) args.get(0), (Consumer) args.get(1));
                break;
            case 2:
                api.clearAnalyzer((ImageAnalysis) args.get(0));
                break;
            default:
                // Any index past 2 sets the rotation, narrowed from the codec's Long.
                api.setTargetRotation((ImageAnalysis) args.get(0), intArg(args.get(1)));
        }
        return null;
    }
}
