/*
 * Exercises the camera plugin end to end over an in-process messenger. Each test sends channel
 * messages through Example's helpers and checks both the reply and the host objects it acts on.
 * JUnit makes a new instance for each test, so every test gets a fresh registrar with its handlers
 * set up, a fresh instance manager and its own provider. Identifiers can therefore start at 1 in
 * every test.
 */
package app.support;

import static app.support.Example.call;
import static app.support.Example.create;
import static app.support.Example.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import camera.Camera;
import camera.ImageAnalysis;
import camera.ImageCapture;
import camera.Preview;
import camerax.ApiRegistrar;
import messaging.Messenger;
import org.junit.Test;

public class CameraPluginTest {
    private final ApiRegistrar r = new ApiRegistrar(new Messenger());
    private final Object provider;

    public CameraPluginTest() {
        r.setUp();
        provider = call(r, "ProcessCameraProvider.getInstance");
    }

    @Test
    public void aspectRatioStrategy() {
        Object custom = create(r, "AspectRatioStrategy.pigeon_defaultConstructor", 1, 0L, 0L);
        Object ratio169 = create(r, "AspectRatioStrategy.ratio_16_9FallbackAutoStrategy", 2);
        // Expected values are longs because assertEquals on objects would not treat an Integer as
        // equal to the Long in the reply. Both constructor arguments were 0L, so whichever one is
        // the fallback rule, it reads back as 0L.
        assertEquals(0L, call(r, "AspectRatioStrategy.getFallbackRule", custom));
        assertEquals(1L, call(r, "AspectRatioStrategy.getPreferredAspectRatio", ratio169));
    }

    @Test
    public void camera2CameraInfo() {
        List cameras = (List) call(r, "ProcessCameraProvider.getAvailableCameraInfos", provider);
        // Wraps the second camera in the list under identifier 1.
        Object info = create(r, "Camera2CameraInfo.from", 1, cameras.get(1));
        assertEquals("1", call(r, "Camera2CameraInfo.getCameraId", info));
        assertEquals(270L, call(r, "Camera2CameraInfo.getCameraCharacteristic", info, "android.sensor.orientation"));
    }

    @Test
    public void imageAnalysis() {
        ImageAnalysis analysis = (ImageAnalysis) create(r, "ImageAnalysis.pigeon_defaultConstructor", 1);
        Consumer analyzer = image -> { };
        // Registered under identifier 2 before it is sent, as if the Dart side had created it.
        r.instanceManager.addDartCreatedInstance(analyzer, 2);
        call(r, "ImageAnalysis.setAnalyzer", analysis, analyzer);
        assertSame(analyzer, analysis.analyzer);
        call(r, "ImageAnalysis.clearAnalyzer", analysis);
        // Rotation is set after clearing, and the analyzer is checked only afterwards, so setting
        // rotation must not bring the analyzer back.
        call(r, "ImageAnalysis.setTargetRotation", analysis, 3L);
        assertNull(analysis.analyzer);
        assertEquals(3, analysis.targetRotation);
    }

    @Test
    public void imageCaptureAndErrorReply() {
        ImageCapture capture = (ImageCapture) create(r, "ImageCapture.pigeon_defaultConstructor", 1);
        call(r, "ImageCapture.setFlashMode", capture, 2L);
        call(r, "ImageCapture.setTargetRotation", capture, 1L);
        assertEquals(2, capture.flashMode);
        assertEquals(1, capture.targetRotation);
        // takePicture returns a file path; delete succeeds only if the file exists, and it also
        // removes the file.
        assertTrue(new File((String) call(r, "ImageCapture.takePicture", capture)).delete());
        // Uses send rather than call, since call would throw on the error reply. A String where an
        // int is expected comes back as a three-element error.
        List error = send(r, "ImageCapture.setFlashMode", capture, "auto");
        assertEquals(3, error.size());
        assertEquals("ClassCastException", error.get(0));
    }

    @Test
    public void instanceManager() {
        r.instanceManager.addDartCreatedInstance(new Object(), 1);
        r.instanceManager.addDartCreatedInstance(new Object(), 2);
        // Identifiers travel as longs, and removing 1 must leave 2 in place until clear.
        call(r, "PigeonInternalInstanceManager.removeStrongReference", 1L);
        assertNull(r.instanceManager.getInstance(1));
        call(r, "PigeonInternalInstanceManager.clear");
        assertNull(r.instanceManager.getInstance(2));
    }

    @Test
    public void liveDataFollowsBinding() {
        Camera back = (Camera) ((List) call(r, "ProcessCameraProvider.getAvailableCameraInfos", provider)).get(0);
        // The camera's state is registered as a host-made instance, so it gets an identifier from
        // 65536 up and can be sent as an argument.
        r.instanceManager.addHostCreatedInstance(back.state);
        List seen = new ArrayList();
        Consumer observer = seen::add;
        r.instanceManager.addDartCreatedInstance(observer, 1);
        assertEquals("CLOSED", call(r, "LiveData.getValue", back.state));
        call(r, "LiveData.observe", back.state, observer);
        Object capture = create(r, "ImageCapture.pigeon_defaultConstructor", 2);
        call(r, "ProcessCameraProvider.bindToLifecycle", provider, 1L, List.of(capture));
        // Observers are removed before unbindAll, so the list holds only values seen up to this
        // point and ends with OPEN.
        call(r, "LiveData.removeObservers", back.state);
        call(r, "ProcessCameraProvider.unbindAll", provider);
        assertEquals(List.of("CLOSED", "OPEN"), seen);
    }

    @Test
    public void preview() {
        Preview preview = (Preview) create(r, "Preview.pigeon_defaultConstructor", 1);
        Object textureId = call(r, "Preview.setSurfaceProvider", preview);
        // The texture id in the reply must match the one on the preview's surface, which is read
        // here before releaseSurfaceProvider nulls it.
        assertEquals(preview.surface.textureId, textureId);
        assertEquals(false, call(r, "Preview.surfaceProducerHandlesCropAndRotation", preview));
        assertEquals(List.of(640L, 480L), call(r, "Preview.getResolutionInfo", preview));
        call(r, "Preview.setTargetRotation", preview, 2L);
        call(r, "Preview.releaseSurfaceProvider", preview);
        assertEquals(2, preview.targetRotation);
        assertNull(preview.surface);
    }

    @Test
    public void processCameraProvider() {
        Object preview = create(r, "Preview.pigeon_defaultConstructor", 1);
        Object capture = create(r, "ImageCapture.pigeon_defaultConstructor", 2);
        Camera front = (Camera) call(r, "ProcessCameraProvider.bindToLifecycle", provider, 0L, List.of(preview, capture));
        assertEquals("OPEN", front.state.getValue());
        // Unbinding only the preview must leave the capture bound.
        call(r, "ProcessCameraProvider.unbind", provider, List.of(preview));
        assertEquals(false, call(r, "ProcessCameraProvider.isBound", provider, preview));
        assertEquals(true, call(r, "ProcessCameraProvider.isBound", provider, capture));
        call(r, "ProcessCameraProvider.unbindAll", provider);
        assertEquals(false, call(r, "ProcessCameraProvider.isBound", provider, capture));
        assertEquals("CLOSED", front.state.getValue());
    }

    @Test
    public void tearDownClearsHandlers() {
        for (String channel : Example.ONE_PER_API) {
            // No arguments are sent, so a reply may be an error; any non-null reply shows that a
            // handler answered.
            assertNotNull(send(r, channel));
        }
        r.tearDown();
        for (String channel : Example.ONE_PER_API) {
            // A null reply means no handler is registered on that channel any more.
            assertNull(send(r, channel));
        }
    }
}
