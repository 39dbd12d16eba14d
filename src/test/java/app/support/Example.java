/*
 * Drives the plugin the way the Dart side would, over an in-process Messenger. send wraps the
 * arguments in a list on a named channel and waits for the reply, and call unwraps a one-element
 * success reply. create puts the identifier a constructor channel expects in front and fetches the
 * resulting host instance. main shows a few library helpers, then walks a registrar through
 * provider lookup, camera info, capture, live data, binding, preview, instance-manager cleanup and
 * tearDown.
 */
package app.support;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import camera.Camera;
import camerax.ApiRegistrar;
import messaging.Messenger;
import shared.MessageChannel;

/**
 * Starts the plugin on an in-process messenger and drives its channels as the Dart side would. Dart's
 * instance manager mirrors the host's, so here both sides share the registrar's and its codec.
 */
public final class Example {
    /** One channel of each API. */
    public static final String[] ONE_PER_API = {"AspectRatioStrategy.getFallbackRule", "Camera2CameraInfo.getCameraId",
        "ImageAnalysis.clearAnalyzer", "ImageCapture.takePicture", "PigeonInternalInstanceManager.clear",
        "LiveData.getValue", "Preview.getResolutionInfo", "ProcessCameraProvider.getInstance"};

    /** Sends the arguments on the API's channel; the reply is [result], [error class, message, details] or null. */
    public static List send(ApiRegistrar registrar, String channel, Object... args) {
        CompletableFuture<Object> reply = new CompletableFuture<>();
        // Every channel name gets the same prefix, and the registrar's codec is passed so the
        // message is encoded the way the handlers decode it.
        new MessageChannel(registrar.messenger, "dev.flutter.pigeon.camera_android_camerax." + channel, registrar.getCodec(), null, 14, false)
                .send(Arrays.asList(args), reply::complete);
        // join blocks until the reply callback completes the future, so a reply that never arrives
        // would block the caller.
        return (List) reply.join();
    }

    /** Sends and returns the result, failing on an error reply. */
    public static Object call(ApiRegistrar registrar, String channel, Object... args) {
        List reply = send(registrar, channel, args);
        // A success reply has exactly one element, such as ["1"]; the three-element error form
        // throws here with the reply in the message.
        if (reply.size() != 1) {
            throw new IllegalStateException("Error reply: " + reply);
        }
        return reply.get(0);
    }

    /** Calls a constructor channel under the Dart side's new identifier; returns the host's instance. */
    public static Object create(ApiRegistrar registrar, String channel, long identifier, Object... args) {
        Object[] all = new Object[args.length + 1];
        // The identifier is boxed to a Long and goes first; for example, create(r,
        // "Camera2CameraInfo.from", 1, cam) sends [1L, cam].
        all[0] = identifier;
        System.arraycopy(args, 0, all, 1, args.length);
        call(registrar, channel, all);
        // Null if the constructor channel registered nothing under that identifier.
        return registrar.instanceManager.getInstance(identifier);
    }

    public static void main(String[] args) throws Exception {
        // A few of the library's other jobs
        FixedMap map = new FixedMap("key", "value");
        System.out.println("single-entry map: keys " + map.keySet() + ", entries " + map.entrySet());
        futures.BaseFuture future = new futures.BaseFuture();
        future.set("done");
        System.out.println("future: " + FutureUtils.getUninterruptibly(future));
        byte[] template = com.google.crypto.tink.proto.KeyTemplate.newBuilder().setTypeUrl("type.example/Key").build().toByteArray();
        // Parses the template bytes and serializes them back; true means the bytes survive the
        // round trip unchanged.
        System.out.println("key template round trip: " + Arrays.equals(template, SerializedKeyset.serializeKeyset(SerializedKeyset.parseKeyset(template))));
        // The plugin, driven as the engine's Dart side would
        ApiRegistrar r = new ApiRegistrar(new Messenger());
        r.setUp();
        Object provider = call(r, "ProcessCameraProvider.getInstance");
        List cameras = (List) call(r, "ProcessCameraProvider.getAvailableCameraInfos", provider);
        System.out.println("provider ready, cameras: " + cameras.size());
        Object info = create(r, "Camera2CameraInfo.from", 1, cameras.get(0));
        System.out.println("camera " + call(r, "Camera2CameraInfo.getCameraId", info) + ", sensor orientation "
                + call(r, "Camera2CameraInfo.getCameraCharacteristic", info, "android.sensor.orientation"));
        Object strategy = create(r, "AspectRatioStrategy.ratio_16_9FallbackAutoStrategy", 2);
        System.out.println("strategy: ratio " + call(r, "AspectRatioStrategy.getPreferredAspectRatio", strategy)
                + ", fallback rule " + call(r, "AspectRatioStrategy.getFallbackRule", strategy));
        // Each create uses a new identifier below 65536; reusing one would replace the earlier
        // instance in the manager's identifier-to-object map.
        Object capture = create(r, "ImageCapture.pigeon_defaultConstructor", 3);
        call(r, "ImageCapture.setFlashMode", capture, 1L);
        String path = (String) call(r, "ImageCapture.takePicture", capture);
        System.out.println("picture " + path + ", exists: " + new File(path).exists());
        // Handed over as the CameraInfo API's getCameraState would; the observer as the Observer API would
        Object state = ((Camera) cameras.get(0)).state;
        // A host-made identifier comes from 65536 up, so it cannot collide with the identifiers 1
        // to 5 used here.
        r.instanceManager.addHostCreatedInstance(state);
        Consumer observer = value -> System.out.println("observed state " + value);
        r.instanceManager.addDartCreatedInstance(observer, 4);
        System.out.println("state " + call(r, "LiveData.getValue", state));
        call(r, "LiveData.observe", state, observer);
        call(r, "ProcessCameraProvider.bindToLifecycle", provider, 1L, List.of(capture));
        System.out.println("bound: " + call(r, "ProcessCameraProvider.isBound", provider, capture));
        call(r, "ProcessCameraProvider.unbind", provider, List.of(capture));
        System.out.println("bound after unbind: " + call(r, "ProcessCameraProvider.isBound", provider, capture));
        Object preview = create(r, "Preview.pigeon_defaultConstructor", 5);
        System.out.println("preview texture " + call(r, "Preview.setSurfaceProvider", preview)
                + ", resolution " + call(r, "Preview.getResolutionInfo", preview));
        // Identifier 3 is the capture, so only it is dropped; clear then empties the rest,
        // including the camera info under 1.
        call(r, "PigeonInternalInstanceManager.removeStrongReference", 3L);
        System.out.println("capture removed: " + (r.instanceManager.getInstance(3) == null));
        call(r, "PigeonInternalInstanceManager.clear");
        System.out.println("manager cleared: " + (r.instanceManager.getInstance(1) == null));
        r.tearDown();
        // With the handlers gone every reply is null, and Stream.toList accepts nulls, so this
        // prints a list of nulls.
        System.out.println("after tearDown: " + Arrays.stream(ONE_PER_API).map(c -> send(r, c)).toList());
    }
}
