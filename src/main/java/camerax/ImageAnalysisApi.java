/*
 * Creates ImageAnalysis use cases under Dart-chosen identifiers and writes their analyzer and
 * rotation fields. clearAnalyzer sets the analyzer to null, undoing setAnalyzer.
 */
package camerax;

import java.util.function.Consumer;

import camera.ImageAnalysis;

/** ImageAnalysis's host: makes the use case, sets and clears its analyzer and its rotation. */
public final class ImageAnalysisApi {
    public final ApiRegistrar registrar;

    public ImageAnalysisApi(ApiRegistrar registrar) {
        this.registrar = registrar;
    }

    public final void pigeonDefaultConstructor(long identifier) {
        registrar.instanceManager.addDartCreatedInstance(new ImageAnalysis(), identifier);
    }

    public final void setAnalyzer(ImageAnalysis analysis, Consumer analyzer) {
        // The analyzer replaces any earlier one, and the codec has already decoded it from its
        // identifier.
        analysis.analyzer = analyzer;
    }

    public final void clearAnalyzer(ImageAnalysis analysis) {
        analysis.analyzer = null;
    }

    public final void setTargetRotation(ImageAnalysis analysis, int rotation) {
        analysis.targetRotation = rotation;
    }
}
