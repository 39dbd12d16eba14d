/*
 * Creates AspectRatioStrategy objects and stores them in the instance manager under identifiers
 * the Dart side picked. The two preset methods call the constructor with fixed ratio and rule
 * values, and the getters read those values back.
 */
package camerax;

import camera.AspectRatioStrategy;

/** AspectRatioStrategy's host: makes strategies under the Dart side's identifiers and reads them. */
public final class AspectRatioStrategyHost {
    public final ApiRegistrar registrar;

    public AspectRatioStrategyHost(ApiRegistrar registrar) {
        this.registrar = registrar;
    }

    public final void pigeonDefaultConstructor(long identifier, int preferredAspectRatio, int fallbackRule) {
        registrar.instanceManager.addDartCreatedInstance(new AspectRatioStrategy(preferredAspectRatio, fallbackRule), identifier);
    }

    // Ratios: 0 is 4:3, 1 is 16:9; fallback rule 1 is auto.
    public final void ratio16To9FallbackAutoStrategy(long identifier) {
        // Example: the strategy stored here later answers getPreferredAspectRatio with 1 and
        // getFallbackRule with 1.
        pigeonDefaultConstructor(identifier, 1, 1);
    }

    public final void ratio4To3FallbackAutoStrategy(long identifier) {
        pigeonDefaultConstructor(identifier, 0, 1);
    }

    public final int getFallbackRule(AspectRatioStrategy strategy) {
        return strategy.fallbackRule;
    }

    public final int getPreferredAspectRatio(AspectRatioStrategy strategy) {
        return strategy.preferredAspectRatio;
    }
}
