// Stands in for CameraX's ImageAnalysis: a use case with the analyzer its frames would go to.
package camera;

import java.util.function.Consumer;

public final class ImageAnalysis extends UseCase {
    public Consumer analyzer;
}
