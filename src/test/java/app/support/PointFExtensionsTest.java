/*
 * Checks PointFExtensions' offset, scale, conversion from PointD and distance.
 */
package app.support;

import static org.junit.Assert.assertEquals;

import android.graphics.PointF;

import org.junit.Test;

import geometry.PointD;

public class PointFExtensionsTest {
    @Test
    public void helpersCompute() {
        PointF point = new PointF(1f, 2f);
        assertEquals(new PointF(3f, 5f), PointFExtensions.offset(point, 2f, 3f));
        assertEquals(new PointF(2f, 4f), PointFExtensions.scale(point, 2f));
        // The source point is unchanged, so offset and scale return new points.
        assertEquals(new PointF(1f, 2f), point);
        assertEquals(new PointF(0.5f, 1.5f), PointFExtensions.toPointF(new PointD(0.5, 1.5)));
        // A 3-4-5 triangle gives an exact float result, so no tolerance is needed.
        assertEquals(5f, PointFExtensions.distance(new PointF(0f, 0f), new PointF(3f, 4f)), 0f);
    }
}
