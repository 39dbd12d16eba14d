/*
 * Sets the button's click listener to a ClickHandler built from the button and the callback. Only
 * the button is null-checked.
 */
package app.support;

import android.widget.ImageButton;

import checks.Checks;
import functions.Callback;
import listeners.ClickHandler;

public abstract class ImageButtonExtensions {
    public static final void setOnClickAction(ImageButton imageButton, Callback action) {
        Checks.checkParameter(imageButton, "<this>");
        imageButton.setOnClickListener(new ClickHandler(imageButton, action));
    }
}
