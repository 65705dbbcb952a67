/*
 * Shared stateless touch listener that returns false for every event, so the view does not consume
 * the touch and normal handling continues.
 */
package app.ui.popup;

import android.view.MotionEvent;
import android.view.View;

public final class NoOpTouchListener implements View.OnTouchListener {
    public static final NoOpTouchListener instance = new NoOpTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
