// Stands in for CameraX's AspectRatioStrategy: a preferred ratio (0 is 4:3, 1 is 16:9) and a
// fallback rule (0 none, 1 auto).
package camera;

public final class AspectRatioStrategy {
    public final int preferredAspectRatio;
    public final int fallbackRule;

    public AspectRatioStrategy(int preferredAspectRatio, int fallbackRule) {
        this.preferredAspectRatio = preferredAspectRatio;
        this.fallbackRule = fallbackRule;
    }
}
