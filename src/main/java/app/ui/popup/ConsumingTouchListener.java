/*
 * Shared stateless touch listener that returns false for every event, so the view does not consume
 * the touch and normal handling continues.
 */
package app.ui.popup;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumingTouchListener implements View.OnTouchListener {
    public static final ConsumingTouchListener instance = new ConsumingTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
