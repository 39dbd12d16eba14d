/*
 * Unpacks one Preview channel's argument list and calls the matching PreviewProxyApi method.
 * ChannelHandler.accept supplies the list and turns the return value into the reply, with null
 * standing in for the void methods.
 */
package app.camerax;

import java.util.List;

import app.preview.PreviewProxyApi;
import camera.Preview;
import camerax.ChannelHandler;

/** Calls Preview's channels on the host, by index in PreviewApi's order. */
public final class PreviewMessageHandler extends ChannelHandler {
    private final PreviewProxyApi api;

    public PreviewMessageHandler(PreviewProxyApi api, int index) {
        super(index);
        this.api = api;
    }

    protected final Object call(List args) {
        switch (index) {
            case 0:
                api.pigeonDefaultConstructor((Long) args.get(0));
                return null;
            case 1:
                return api.setSurfaceProvider((Preview) args.get(0));
            case 2:
                api.releaseSurfaceProvider((Preview) args.get(0));
                return null;
            case 3:
                return api.getResolutionInfo((Preview) args.get(0));
            case 4:
                // The rotation arrives from the codec as a Long and intArg narrows it to int.
                api.setTargetRotation((Preview) args.get(0), intArg(args.get(1)));
                return null;
            default:
                // Every index not listed above ends up here, so any index past 4 asks about crop
                // and rotation.
                return api.surfaceProducerHandlesCropAndRotation((Preview) args.get(0));
        }
    }
}
