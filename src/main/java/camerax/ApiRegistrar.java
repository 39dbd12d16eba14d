/*
 * Builds the plugin's host side and wires it to the messenger. The instance manager comes first,
 * then the codec that resolves instances through it, then one host object per API. setUp registers
 * each API's handlers with the messenger, and tearDown clears them by passing null for each. setUp
 * must therefore run before any Dart call, and tearDown undoes it. Every host keeps this registrar
 * and so shares the one instance manager.
 */
package camerax;

import app.camerax.ProcessCameraProviderProxyApi;
import app.preview.PreviewProxyApi;
import app.support.AspectRatioStrategyApi;
import app.support.Camera2CameraInfoApi;
import app.support.ImageAnalysisHostApi;
import app.support.ImageCaptureHostApi;
import app.support.InstanceManagerApi;
import app.support.LiveDataHostApi;
import app.support.PreviewApi;
import app.support.ProcessCameraProviderApi;
import messaging.Codec;
import messaging.Messenger;

/** The plugin's start: the instance manager, the codec, and every API's host bound to its channels. */
public final class ApiRegistrar {
    public final Messenger messenger;
    /**
     * Field initializers run in declaration order, so this must come before the codec, whose
     * constructor receives it.
     */
    public final InstanceManagerHost instanceManager = new InstanceManagerHost();
    private final DefaultCodec codec = new DefaultCodec(instanceManager);
    private final AspectRatioStrategyHost aspectRatioStrategyHost = new AspectRatioStrategyHost(this);
    private final Camera2CameraInfoHost camera2CameraInfoHost = new Camera2CameraInfoHost(this);
    private final ImageAnalysisApi imageAnalysisApi = new ImageAnalysisApi(this);
    /**
     * A single CameraProxyApi serves the channels of both ImageCapture and LiveData.
     */
    private final CameraProxyApi cameraProxyApi = new CameraProxyApi(this);
    private final PreviewProxyApi previewProxyApi = new PreviewProxyApi(this);
    private final ProcessCameraProviderProxyApi processCameraProviderProxyApi = new ProcessCameraProviderProxyApi(this);

    public ApiRegistrar(Messenger messenger) {
        this.messenger = messenger;
    }

    /**
     * This codec writes and reads instances through the shared instance manager, which a plain
     * DefaultCodec cannot do.
     */
    public final Codec getCodec() {
        return codec;
    }

    public final void setUp() {
        AspectRatioStrategyApi.setUpAspectRatioStrategyHandlers(messenger, aspectRatioStrategyHost);
        Camera2CameraInfoApi.setUpCamera2CameraInfoHandlers(messenger, camera2CameraInfoHost);
        ImageAnalysisHostApi.setUp(messenger, imageAnalysisApi);
        ImageCaptureHostApi.setUp(messenger, cameraProxyApi);
        // The instance manager serves its own channels.
        InstanceManagerApi.setUpInstanceManagerHandlers(messenger, instanceManager);
        LiveDataHostApi.setUp(messenger, cameraProxyApi);
        PreviewApi.setUp(messenger, previewProxyApi);
        ProcessCameraProviderApi.setUp(messenger, processCameraProviderProxyApi);
    }

    /** Clears every channel's handler. */
    public final void tearDown() {
        AspectRatioStrategyApi.setUpAspectRatioStrategyHandlers(messenger, null);
        Camera2CameraInfoApi.setUpCamera2CameraInfoHandlers(messenger, null);
        ImageAnalysisHostApi.setUp(messenger, null);
        ImageCaptureHostApi.setUp(messenger, null);
        InstanceManagerApi.setUpInstanceManagerHandlers(messenger, null);
        LiveDataHostApi.setUp(messenger, null);
        PreviewApi.setUp(messenger, null);
        ProcessCameraProviderApi.setUp(messenger, null);
    }
}
