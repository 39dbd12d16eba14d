/*
 * Checks two helpers under Robolectric: a suppressed-exception adder that skips a throwable
 * suppressing itself, and a click action set on an ImageButton that receives the clicked button.
 */
package app.support;

import static org.junit.Assert.*;

import android.widget.ImageButton;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import platform.ApiLevel;

// Robolectric for the suppression test too: ApiLevel reads android.os.Build, which fails to
// initialise off a device and then breaks later Robolectric tests in the same JVM.
@RunWith(RobolectricTestRunner.class)
public class ExtensionsTest {
    @Test
    public void addSuppressedSafelySkipsSelfSuppression() {
        // Fails first if ApiLevel could not read the Robolectric SDK level, the failure the class
        // comment warns about.
        assertEquals(Integer.valueOf(35), ApiLevel.sdkInt);
        Exception error = new Exception();
        RuntimeException other = new RuntimeException();
        ThrowableExtensions.addSuppressedSafely(error, other);
        // Plain Throwable.addSuppressed throws IllegalArgumentException for self-suppression; here
        // the call must be skipped, so only other ends up recorded.
        ThrowableExtensions.addSuppressedSafely(error, error);
        assertArrayEquals(new Throwable[] {other}, error.getSuppressed());
    }

    @Test
    public void clickRunsActionWithButton() {
        ImageButton button = new ImageButton(RuntimeEnvironment.getApplication());
        List clicked = new ArrayList();
        ImageButtonExtensions.setOnClickAction(button, clicked::add);
        button.performClick();
        assertEquals(List.of(button), clicked);
    }
}
