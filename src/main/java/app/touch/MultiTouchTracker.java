/*
 * Holds the state of a two-pointer gesture: the ids of the tracked pair, a copied start event, the
 * most recent copied event, and the span, midpoint and pressure computed from them. A caller sets
 * startEvent and both pointer ids, then calls updateGesture for each event. reset recycles the
 * copied events and clears the pair and the tracking and invalid flags.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.touchlistner.Vector2D;

public class MultiTouchTracker {
    public final GestureCallback callback;
    /**
     * When set, the next pointer added during tracking keeps primaryPointerId; when clear, the old
     * secondary becomes primary.
     */
    public boolean usePrimaryPointer;
    public boolean tracking;
    public int primaryPointerId;
    public float pressureSum;

    public float focusX;
    public float focusY;
    public float startSpanX;
    public float startSpanY;
    public float spanX;
    public float spanY;
    /**
     * startSpan, initialSpan and scaleFactor use -1 as a not-yet-computed mark; updateGesture
     * resets them and the listener fills them in.
     */
    public float startSpan;
    public float initialSpan;
    public float startPressureSum;
    public float scaleFactor;
    public int secondaryPointerId;

    /**
     * Set by updateGesture when either tracked pointer is missing; cleared only by reset.
     */
    public boolean invalid;
    public MotionEvent previousEvent;
    public MotionEvent startEvent;

    public MultiTouchTracker(GestureCallback mCallback) {
        this.callback = mCallback;
    }

    /**
     * Declares no methods; users cast callback to its concrete class to reach its members.
     */
    public interface GestureCallback {

    }

    public static class DefaultGestureCallback implements GestureCallback {


    }

    public Vector2D spanVector = new Vector2D(0, 0);


    // Returns the first pointer index that is neither excludedIndex nor the index of pointerId, or -1
    public final int findOtherPointerIndex(MotionEvent event,
                                           int pointerId, int excludedIndex) {
        // With pointers at indices 0, 1 and 2, pointerId at index 1 and excludedIndex 0, the
        // result is 2. If pointerId is not in the event, findPointerIndex gives -1 and only
        // excludedIndex is skipped.
        int i = event.getPointerCount();
        int j = event.findPointerIndex(pointerId);
        int k = 0;
        while (k < i) {
            if ((k == excludedIndex) || (k == j)) {
                k += 1;
                continue;
            }
            return k;
        }
        return -1;
    }

    public final void reset() {
        // Nulling after recycling keeps a second reset from recycling the same event twice.
        // usePrimaryPointer and the computed spans are left as they are.
        if (this.startEvent != null) {
            this.startEvent.recycle();
            this.startEvent = null;
        }
        if (this.previousEvent != null) {
            this.previousEvent.recycle();
            this.previousEvent = null;
        }
        this.tracking = false;
        this.primaryPointerId = -1;
        this.secondaryPointerId = -1;
        this.invalid = false;
    }

    public final void updateGesture(View view, MotionEvent event) {
        if (this.previousEvent != null) {
            this.previousEvent.recycle();
        }
        this.previousEvent = MotionEvent.obtain(event);
        // The lazy values are cleared and spanVector is zeroed before the validity check, so an
        // invalid event leaves them at -1 and zero.
        this.initialSpan = -1.0f;
        this.startSpan = -1.0f;
        this.scaleFactor = -1.0f;
        this.spanVector.set(0.0f, 0.0f);

        // startEvent must be set before this method is called.
        MotionEvent motionEvent = this.startEvent;

        int startPrimaryIndex = motionEvent.findPointerIndex(this.primaryPointerId);
        int startSecondaryIndex =
                motionEvent.findPointerIndex(this.secondaryPointerId);
        int currentPrimaryIndex = event.findPointerIndex(this.primaryPointerId);
        int currentSecondaryIndex = event.findPointerIndex(this.secondaryPointerId);

        if (startPrimaryIndex < 0 || startSecondaryIndex < 0 || currentPrimaryIndex < 0 || currentSecondaryIndex < 0) {
            this.invalid = true;

            Throwable throwable = new Throwable();

            if (this.tracking) ((DefaultGestureCallback) callback).getClass();

            return;
        }

        float startPrimaryX = motionEvent.getX(startPrimaryIndex);
        float startPrimaryY = motionEvent.getY(startPrimaryIndex);
        float startSecondaryX = motionEvent.getX(startSecondaryIndex);
        float startSecondaryY = motionEvent.getY(startSecondaryIndex);
        float currentPrimaryX = event.getX(currentPrimaryIndex);
        float currentPrimaryY = event.getY(currentPrimaryIndex);
        float currentSpanX = event.getX(currentSecondaryIndex) - currentPrimaryX;
        float currentSpanY = event.getY(currentSecondaryIndex) - currentPrimaryY;
        this.spanVector.set(currentSpanX, currentSpanY);
        this.startSpanX = startSecondaryX - startPrimaryX;
        this.startSpanY = startSecondaryY - startPrimaryY;
        this.spanX = currentSpanX;
        this.spanY = currentSpanY;
        // Focus is the midpoint of the pair, and the span points from primary to secondary;
        // primary (100, 100) and secondary (200, 140) give span (100, 40) and focus (150, 120).
        this.focusX = currentPrimaryX + currentSpanX * 0.5F;
        this.focusY = currentPrimaryY + currentSpanY * 0.5F;

        event.getEventTime();
        motionEvent.getEventTime();

        // Pressure sums of the pair now and at the start event, which the listener compares before
        // applying a MOVE.
        this.pressureSum = (event.getPressure(currentPrimaryIndex) + event.getPressure(currentSecondaryIndex));

        this.startPressureSum = (motionEvent.getPressure(startPrimaryIndex) + motionEvent.getPressure(startSecondaryIndex));
    }
}
