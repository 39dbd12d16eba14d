// Stands in for CameraX's ImageCapture: a use case with a flash mode that saves pictures to files.
package camera;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import futures.BaseFuture;

public final class ImageCapture extends UseCase {
    public int flashMode;

    /** Saves a placeholder picture (a JPEG's start and end markers, nothing drawn) to a temp file; the future gets its path. */
    public final BaseFuture takePicture() {
        BaseFuture saved = new BaseFuture();
        try {
            // Saved before returning; CameraX saves in the background, reporting by callback.
            File file = File.createTempFile("picture", ".jpg");
            Files.write(file.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            saved.set(file.getPath());
        } catch (IOException e) {
            saved.setException(e);
        }
        return saved;
    }
}
