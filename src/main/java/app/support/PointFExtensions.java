/*
 * Helpers that shift, scale or convert a point, or measure the distance between two points. Each
 * point helper returns a new PointF.
 */
package app.support;

import android.graphics.PointF;

import checks.Checks;
import geometry.PointD;

public abstract class PointFExtensions {
    public static final PointF offset(PointF pointF, float dx, float dy) {
        return new PointF(pointF.x + dx, pointF.y + dy);
    }

    public static final PointF scale(PointF pointF, float factor) {
        return new PointF(pointF.x * factor, pointF.y * factor);
    }

    public static final PointF toPointF(PointD point) {
        return new PointF((float) point.x, (float) point.y);
    }

    public static final float distance(PointF pointF, PointF pointF2) {
        Checks.checkParameter(pointF, "<this>");
        double d = (double) 2;
        // Each squared difference is cast to float before the sum. For (0,0) and (3,4) this gives
        // sqrt(9+16) = 5.
        return (float) Math.sqrt((double) (((float) Math.pow(pointF2.x - pointF.x, d)) + ((float) Math.pow(pointF2.y - pointF.y, d))));
    }
}
