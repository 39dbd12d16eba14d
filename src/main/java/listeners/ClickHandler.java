/*
 * Adapts a Callback to Android's View.OnClickListener.
 */
package listeners;

import android.view.View;
import android.widget.ImageButton;

import functions.Callback;

/** Calls action with button on each click. */
public final class ClickHandler implements View.OnClickListener {
    public final ImageButton button;
    public final Callback action;

    public ClickHandler(ImageButton button, Callback action) {
        this.button = button;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; the action always receives the button stored at
        // construction.
        this.action.invoke(this.button);
    }
}
