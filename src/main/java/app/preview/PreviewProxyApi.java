/*
 * Acts on Preview use cases that the Dart side names by identifier. The constructor registers a
 * new Preview under the given identifier, and the other calls read or set fields on one.
 * setSurfaceProvider must come before surfaceProducerHandlesCropAndRotation, which reads the
 * surface it stores, and releaseSurfaceProvider drops that surface again.
 */
package app.preview;

import java.util.Arrays;
import java.util.List;

import camera.Preview;
import camera.Surface;
import camerax.ApiRegistrar;

/** Preview's host: makes the use case, gives it a surface to draw into, reads its resolution. */
public final class PreviewProxyApi {
    public final ApiRegistrar registrar;

    public PreviewProxyApi(ApiRegistrar registrar) {
        this.registrar = registrar;
    }

    public final void pigeonDefaultConstructor(long identifier) {
        registrar.instanceManager.addDartCreatedInstance(new Preview(), identifier);
    }

    /** Returns the new surface's texture id, by which the Dart side shows it. */
    public final long setSurfaceProvider(Preview preview) {
        // Each call replaces any earlier surface with a new one, so only the latest texture id
        // stays meaningful.
        preview.surface = new Surface();
        return preview.surface.textureId;
    }

    public final void releaseSurfaceProvider(Preview preview) {
        preview.surface = null;
    }

    /** Width and height. */
    public final List getResolutionInfo(Preview preview) {
        return Arrays.asList(preview.width, preview.height);
    }

    public final void setTargetRotation(Preview preview, int rotation) {
        preview.targetRotation = rotation;
    }

    public final boolean surfaceProducerHandlesCropAndRotation(Preview preview) {
        return preview.surface.handlesCropAndRotation;
    }
}
