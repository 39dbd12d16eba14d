// Stands in for the engine's texture that a preview draws into (Flutter's SurfaceProducer),
// numbered by texture id.
package camera;

public final class Surface {
    private static long nextTextureId;

    public final long textureId = nextTextureId++;
    // Nothing here crops or rotates the frames: whoever shows the texture has to.
    public final boolean handlesCropAndRotation = false;
}
