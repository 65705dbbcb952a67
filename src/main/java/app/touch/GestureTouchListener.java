/*
 * Touch listener for one tagged child of the editor activity's sticker frame; it moves, scales and
 * rotates that view with the fingers. Each event first goes through the MultiTouchTracker state
 * machine. Once a second pointer lands, that machine compares the two-pointer span and midpoint
 * with a snapshot taken at that moment and applies the resulting scale, rotation and shift to the
 * view. The same event then passes through a second switch that drives single-finger dragging,
 * selection of this view among its siblings, grid line visibility and tap counting. The two halves
 * share the tracker's tracking flag, which stops single-finger drags while two fingers transform
 * the view.
 */
package app.touch;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.touchlistner.Vector2D;

import app.editor.view.StickerView;
import app.editor.ui.StickerAdapter;

public class GestureTouchListener implements View.OnTouchListener {

    /**
     * Together with downX, holds the touch position in the view's own coordinates at DOWN, or the
     * position of the pointer that took over after a POINTER_UP. Each drag moves the view by the
     * offset from this point, so the finger returns to it in local coordinates and the value never
     * needs updating during MOVE.
     */
    public float downY;
    public String viewTag;
    /**
     * Taps counted toward a double tap, from 0 to 2; lastTapTime holds the time of the first
     * counted tap in milliseconds.
     */
    public int tapCount = 0;
    public long lastTapTime;
    public float downX;
    /**
     * True from DOWN until the first MOVE; only while it is true does UP count as a click and a
     * tap.
     */
    public boolean clickPending = true;
    /**
     * Pointer that drives single-finger dragging, or -1 while no finger is down.
     */
    public int activePointerId = MotionEvent_INVALID_POINTER_ID;
    public Context context;

    public GestureTouchListener(Context context, String viewTag) {
        this.viewTag = viewTag;
        this.context = context;
    }

    /**
     * Maps the offset through the view's matrix, which holds scale and rotation, so an offset
     * measured in the view's local coordinates becomes a parent-space translation. With a 90
     * degree rotation a local offset of (10, 0) becomes (0, 10); with scale 2 it becomes (20, 0).
     */
    public static void translateView(View view, float dx, float dy) {
        float[] mapVector = {dx, dy};
        view.getMatrix().mapVectors(mapVector);
        view.setTranslationX(view.getTranslationX() + mapVector[0]);
        view.setTranslationY(view.getTranslationY() + mapVector[1]);
    }

    public static final int MotionEvent_INVALID_POINTER_ID = -1;

    /**
     * Its callback is always a TransformListener, and the MOVE and POINTER branches cast to it.
     */
    public MultiTouchTracker multiTouchTracker = new MultiTouchTracker(new TransformListener());

    /**
     * Holds the focus point and span vector copied from the tracker when two-pointer tracking
     * starts or its pointer pair changes; each MOVE measures shift and rotation against these
     * values.
     */
    public class TransformListener extends MultiTouchTracker.DefaultGestureCallback {

        public float focusX;
        public float focusY;
        public Vector2D spanVector = new Vector2D(0, 0);

        public TransformListener() {
        }

        /**
         * Snapshots the tracker's current midpoint and span. It is called right after
         * updateGesture on the event that became startEvent, so the values describe the gesture's
         * start.
         */
        public boolean onGestureUpdate(View view, MultiTouchTracker multiTouchTracker) {

            focusX = multiTouchTracker.focusX;
            focusY = multiTouchTracker.focusY;
            spanVector.set(multiTouchTracker.spanVector);
            return true;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        MultiTouchTracker multiTouchTracker = this.multiTouchTracker;
        int actionMasked = motionEvent.getActionMasked();
        // A fresh DOWN clears state left from a stream that ended without UP or
        // CANCEL, including the invalid flag.
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            multiTouchTracker.reset();
        }
        // A MOVE is applied only while the two pointers' combined pressure stays above 67 percent
        // of their pressure at the start event; a start of 1.0 and a current 0.6 skips the event.
        float minPressureRatio = 0.67f;
        // updateGesture sets invalid when a tracked pointer is missing from the start or current
        // event; all tracker handling then stops until the next DOWN.
        if (!multiTouchTracker.invalid) {
            if (multiTouchTracker.tracking) {
                if (actionMasked == MotionEvent.ACTION_UP) {
                    multiTouchTracker.reset();
                } else if (actionMasked == MotionEvent.ACTION_MOVE) {
                    multiTouchTracker.updateGesture(view, motionEvent);
                    float currentPressure = multiTouchTracker.pressureSum;
                    float startPressure = multiTouchTracker.startPressureSum;
                    if (currentPressure / startPressure > minPressureRatio) {
                        TransformListener transformListener = (TransformListener) multiTouchTracker.callback;
                        this.getClass();
                        // updateGesture resets scaleFactor, initialSpan and startSpan to -1 on
                        // every call, so they are computed here once per event. The ratio compares
                        // the current span with the span in the start event: fingers 200 apart now
                        // and 100 apart at the start give 2.
                        if (multiTouchTracker.scaleFactor == -1.0f) {
                            if (multiTouchTracker.initialSpan == -1.0f) {
                                float spanX = multiTouchTracker.spanX;
                                float spanY = multiTouchTracker.spanY;
                                multiTouchTracker.initialSpan = (float) Math.sqrt((spanY * spanY) + (spanX * spanX));
                            }
                            float currentSpan = multiTouchTracker.initialSpan;
                            if (multiTouchTracker.startSpan == -1.0f) {
                                float startSpanX = multiTouchTracker.startSpanX;
                                float startSpanY = multiTouchTracker.startSpanY;
                                multiTouchTracker.startSpan = (float) Math.sqrt((startSpanY * startSpanY) + (startSpanX * startSpanX));
                            }
                            multiTouchTracker.scaleFactor = currentSpan / multiTouchTracker.startSpan;
                        }
                        float scaleFactor = multiTouchTracker.scaleFactor;
                        this.getClass();
                        // Touch coordinates are local to the view, so as the view is scaled,
                        // rotated and moved, the fingers' local positions move back toward those
                        // of the start event. The ratio, angle and shift measured on later MOVEs
                        // therefore approach 1, 0 and 0 as the view catches up with the fingers.
                        Vector2D previousSpan = transformListener.spanVector;
                        Vector2D currentSpanVector = multiTouchTracker.spanVector;
                        // Both vectors are normalized in place because only their directions
                        // matter here; the listener's snapshot is overwritten with its unit
                        // vector.
                        previousSpan.normalize();
                        currentSpanVector.normalize();
                        // Rotation in degrees is the difference of the two direction angles times
                        // 180 over pi; a start span of (100, 0) and a current span of (0, 100)
                        // give 90.
                        float degrees = (float) ((Math.atan2(currentSpanVector.y, currentSpanVector.x) - Math.atan2(previousSpan.y, previousSpan.x)) * 57.29577951308232d);
                        this.getClass();
                        // Midpoint shift since the start event, in local coordinates;
                        // translateView later converts it to parent space.
                        float deltaX = multiTouchTracker.focusX - transformListener.focusX;
                        this.getClass();
                        float focusY = multiTouchTracker.focusY;
                        float pivotY = transformListener.focusY;
                        float deltaY = focusY - pivotY;
                        float pivotX = transformListener.focusX;
                        this.getClass();
                        this.getClass();
                        // Scaling and rotation pivot on the start midpoint. Moving the pivot
                        // changes where the transformed view is drawn, so the local origin is
                        // mapped before and after the change and the translation is reduced by the
                        // difference, which keeps the view in place on screen.
                        if (!(view.getPivotX() == pivotX && view.getPivotY() == pivotY)) {
                            float[] oldOrigin = {0.0f, 0.0f};
                            view.getMatrix().mapPoints(oldOrigin);
                            view.setPivotX(pivotX);
                            view.setPivotY(pivotY);
                            float[] newOrigin = {0.0f, 0.0f};
                            view.getMatrix().mapPoints(newOrigin);
                            float offsetX = newOrigin[0] - oldOrigin[0];
                            float offsetY = newOrigin[1] - oldOrigin[1];
                            view.setTranslationX(view.getTranslationX() - offsetX);
                            view.setTranslationY(view.getTranslationY() - offsetY);
                        }
                        translateView(view, deltaX, deltaY);
                        // Scale is kept between 0.5 and 10 and applied equally on both axes; a
                        // scale of 8 times a ratio of 1.5 gives 10.
                        float max = Math.max(0.5f, Math.min(10.0f, view.getScaleX() * scaleFactor));
                        view.setScaleX(max);
                        view.setScaleY(max);
                        float rotation = view.getRotation() + degrees;
                        // Rotation is wrapped back into the range -180 to 180 degrees; 170 plus 30
                        // gives -160.
                        if (rotation > 180.0f) {
                            rotation -= 360.0f;
                        } else if (rotation < -180.0f) {
                            rotation += 360.0f;
                        }
                        view.setRotation(rotation);
                    }
                } else if (actionMasked == MotionEvent.ACTION_CANCEL) {
                    ((MultiTouchTracker.DefaultGestureCallback) multiTouchTracker.callback).getClass();
                    multiTouchTracker.reset();
                } else if (actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
                    ((MultiTouchTracker.DefaultGestureCallback) multiTouchTracker.callback).getClass();
                    // An extra finger during tracking restarts the gesture with a new pair. The
                    // ids are saved before reset clears them, and the new finger becomes
                    // secondary. The primary is the old primary when usePrimaryPointer is set and
                    // the old secondary otherwise, so with A and B tracked after a normal start
                    // and C landing, B and C become the pair.
                    int primaryPointerId = multiTouchTracker.primaryPointerId;
                    int secondaryPointerId = multiTouchTracker.secondaryPointerId;
                    multiTouchTracker.reset();
                    multiTouchTracker.startEvent = MotionEvent.obtain(motionEvent);
                    multiTouchTracker.primaryPointerId = !multiTouchTracker.usePrimaryPointer ? secondaryPointerId : primaryPointerId;
                    multiTouchTracker.secondaryPointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
                    multiTouchTracker.usePrimaryPointer = false;
                    // If the chosen primary is not in this event or is the new finger itself, the
                    // first other pointer in the event is used.
                    if (motionEvent.findPointerIndex(multiTouchTracker.primaryPointerId) < 0 || multiTouchTracker.primaryPointerId == multiTouchTracker.secondaryPointerId) {
                        multiTouchTracker.primaryPointerId = motionEvent.getPointerId(multiTouchTracker.findOtherPointerIndex(motionEvent, multiTouchTracker.secondaryPointerId, -1));
                    }
                    multiTouchTracker.updateGesture(view, motionEvent);
                    ((TransformListener) multiTouchTracker.callback).onGestureUpdate(view, multiTouchTracker);
                    multiTouchTracker.tracking = true;
                } else if (actionMasked == MotionEvent.ACTION_POINTER_UP) {
                    int pointerCount = motionEvent.getPointerCount();
                    int actionIndex = motionEvent.getActionIndex();
                    int pointerId = motionEvent.getPointerId(actionIndex);
                    // With more than two fingers down, the lifted finger is replaced in the pair
                    // by one still down, and the start snapshot is retaken from this event.
                    if (pointerCount > 2) {
                        int primaryPointerId = multiTouchTracker.primaryPointerId;
                        if (pointerId == primaryPointerId) {
                            // The replacement is the first pointer that is neither the secondary
                            // nor the lifted one; if none is found, the pair stays unchanged.
                            int otherPointerIndex = multiTouchTracker.findOtherPointerIndex(motionEvent, multiTouchTracker.secondaryPointerId, actionIndex);
                            if (otherPointerIndex >= 0) {
                                ((MultiTouchTracker.DefaultGestureCallback) multiTouchTracker.callback).getClass();
                                multiTouchTracker.primaryPointerId = motionEvent.getPointerId(otherPointerIndex);
                                multiTouchTracker.usePrimaryPointer = true;
                                multiTouchTracker.startEvent = MotionEvent.obtain(motionEvent);
                                multiTouchTracker.updateGesture(view, motionEvent);
                                ((TransformListener) multiTouchTracker.callback).onGestureUpdate(view, multiTouchTracker);
                                multiTouchTracker.tracking = true;
                                multiTouchTracker.startEvent.recycle();
                                multiTouchTracker.startEvent = MotionEvent.obtain(motionEvent);
                                multiTouchTracker.updateGesture(view, motionEvent);
                            }
                        } else {
                            if (pointerId == multiTouchTracker.secondaryPointerId) {
                                int otherPointerIndex = multiTouchTracker.findOtherPointerIndex(motionEvent, primaryPointerId, actionIndex);
                                if (otherPointerIndex >= 0) {
                                    ((MultiTouchTracker.DefaultGestureCallback) multiTouchTracker.callback).getClass();
                                    multiTouchTracker.secondaryPointerId = motionEvent.getPointerId(otherPointerIndex);
                                    multiTouchTracker.usePrimaryPointer = false;
                                    multiTouchTracker.startEvent = MotionEvent.obtain(motionEvent);
                                    multiTouchTracker.updateGesture(view, motionEvent);
                                    ((TransformListener) multiTouchTracker.callback).onGestureUpdate(view, multiTouchTracker);
                                    multiTouchTracker.tracking = true;
                                }
                            }
                            multiTouchTracker.startEvent.recycle();
                            multiTouchTracker.startEvent = MotionEvent.obtain(motionEvent);
                            multiTouchTracker.updateGesture(view, motionEvent);
                        }
                        multiTouchTracker.startEvent.recycle();
                        multiTouchTracker.startEvent = MotionEvent.obtain(motionEvent);
                        multiTouchTracker.updateGesture(view, motionEvent);
                    }
                    // Whatever the pointer count, this tail ends tracking. The pointer of the pair
                    // that stays down becomes primary, with usePrimaryPointer set, so a later
                    // POINTER_DOWN pairs it with the new finger.
                    multiTouchTracker.updateGesture(view, motionEvent);
                    int keptPointerId = multiTouchTracker.primaryPointerId;
                    if (pointerId == keptPointerId) {
                        keptPointerId = multiTouchTracker.secondaryPointerId;
                    }
                    int keptPointerIndex = motionEvent.findPointerIndex(keptPointerId);
                    // The surviving pointer's position is stored as focus; reset leaves focus
                    // untouched.
                    multiTouchTracker.focusX = motionEvent.getX(keptPointerIndex);
                    multiTouchTracker.focusY = motionEvent.getY(keptPointerIndex);
                    ((MultiTouchTracker.DefaultGestureCallback) multiTouchTracker.callback).getClass();
                    multiTouchTracker.reset();
                    multiTouchTracker.primaryPointerId = keptPointerId;
                    multiTouchTracker.usePrimaryPointer = true;
                }
            } else if (actionMasked == MotionEvent.ACTION_DOWN) {
                // On the first finger down, pointer 0 becomes primary; the gesture starts only
                // when a second finger lands.
                multiTouchTracker.primaryPointerId = motionEvent.getPointerId(0);
                multiTouchTracker.usePrimaryPointer = true;
            } else if (actionMasked == MotionEvent.ACTION_UP) {
                multiTouchTracker.reset();
            } else if (actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
                // A second finger down starts tracking. The event is copied as the start snapshot
                // and the new finger becomes secondary. The primary falls back to the first other
                // pointer when it is missing or sits at the new finger's index.
                MotionEvent oldStartEvent = multiTouchTracker.startEvent;
                if (oldStartEvent != null) {
                    oldStartEvent.recycle();
                }
                multiTouchTracker.startEvent = MotionEvent.obtain(motionEvent);
                int actionIndex = motionEvent.getActionIndex();
                int primaryIndex = motionEvent.findPointerIndex(multiTouchTracker.primaryPointerId);
                multiTouchTracker.secondaryPointerId = motionEvent.getPointerId(actionIndex);
                if (primaryIndex < 0 || primaryIndex == actionIndex) {
                    multiTouchTracker.primaryPointerId = motionEvent.getPointerId(multiTouchTracker.findOtherPointerIndex(motionEvent, multiTouchTracker.secondaryPointerId, -1));
                }
                multiTouchTracker.usePrimaryPointer = false;
                // Here the start event and the current event are the same, so the snapshot taken
                // next is the reference for every later MOVE.
                multiTouchTracker.updateGesture(view, motionEvent);
                ((TransformListener) multiTouchTracker.callback).onGestureUpdate(view, multiTouchTracker);
                multiTouchTracker.tracking = true;
            }
        }

        // Masking getAction with getActionMasked leaves the masked action, since its bits are a
        // subset, so POINTER_DOWN and POINTER_UP match whatever pointer index they carry.
        switch (motionEvent.getActionMasked() & motionEvent.getAction()) {
            // Context must be an Activity_EditName, because the casts in this case run before the
            // instanceof check.
            case MotionEvent.ACTION_DOWN:
                ((Activity_EditName) context).gridLineView1.setVisibility(View.VISIBLE);
                ((Activity_EditName) context).gridLineView2.setVisibility(View.VISIBLE);
                clickPending = true;
                downX = motionEvent.getX();
                downY = motionEvent.getY();
                activePointerId = motionEvent.getPointerId(0);
                if (context instanceof Activity_EditName) {
                    Activity_EditName activity = (Activity_EditName) context;
                    // Select the touched text view and deselect all others
                    for (int i = 0; i < activity.dynamicStickerFrame.getChildCount(); i++) {
                        // Every child of dynamicStickerFrame must carry a non-null tag, because
                        // equals is called on it.
                        if (activity.dynamicStickerFrame.getChildAt(i).getTag().equals(viewTag)) {
                            activity.selectedView = activity.dynamicStickerFrame.getChildAt(i);
                            // The shadow controls follow whether the selected view's shadowlayout1
                            // is visible; when it is, the shadow layer of its maintext is cleared.
                            if (activity.selectedView.findViewById(R.id.shadowlayout1).getVisibility() == View.VISIBLE) {
                                activity.shadowSwitch.setImageResource(R.drawable.ic_shadow_on);
                                activity.opacityLayout.setVisibility(View.VISIBLE);
                                activity.gapLayout.setVisibility(View.VISIBLE);
                                activity.noneShadowLayout.setVisibility(View.GONE);
                                ((TextView) activity.selectedView.findViewById(R.id.maintext)).setShadowLayer(0.0f, 0.0f, 0.0f, 0);
                            } else {
                                activity.shadowSwitch.setImageResource(R.drawable.ic_shadow_off);
                                activity.opacityLayout.setVisibility(View.GONE);
                                activity.gapLayout.setVisibility(View.GONE);
                                activity.noneShadowLayout.setVisibility(View.VISIBLE);
                            }
                            activity.dynamicStickerFrame.getChildAt(i).findViewById(R.id.ll_view1)
                                    .setBackgroundResource(R.drawable.border_textview);
                            ((ImageView) activity.dynamicStickerFrame.getChildAt(i).findViewById(R.id.delete_text)).setVisibility(View.VISIBLE);
                        } else {
                            activity.dynamicStickerFrame.getChildAt(i).findViewById(R.id.ll_view1).setBackground(null);
                            ((ImageView) activity.dynamicStickerFrame.getChildAt(i).findViewById(R.id.delete_text)).setVisibility(View.INVISIBLE);
                        }
                    }
                    // Both the adapter's current sticker and the activity's active sticker leave
                    // edit mode, whichever of them is set.
                    StickerView currentStickerView = StickerAdapter.currentStickerView;
                    if (currentStickerView != null) {
                        currentStickerView.setInEdit(false);
                    }
                    StickerView selectedStickerView = activity.activeStickerView;
                    if (selectedStickerView != null) {
                        selectedStickerView.setInEdit(false);
                    }
                }
                ((Activity_EditName) context).colorPickLayout.setVisibility(View.GONE);
                ((Activity_EditName) context).setTextEditVisible(true);
                ((Activity_EditName) context).showview(null);
                break;

            case MotionEvent.ACTION_UP:
                ((Activity_EditName) context).hideGridLines();
                // A click follows only when no MOVE arrived since DOWN; any movement, however
                // small, makes the gesture a drag.
                if (clickPending) {
                    view.performClick();
                // Only taps are counted, not the end of a drag. A second tap within
                // 500 ms of the first opens the text input dialog. Taps at 1000 and 1400 ms open
                // it; taps at 1000 and 1600 ms restart counting with 1600 as the first tap.
                tapCount++;
                if (tapCount == 1) {
                    lastTapTime = System.currentTimeMillis();
                } else if (tapCount == 2) {
                    long currentTime = System.currentTimeMillis();
                    if (currentTime - lastTapTime <= 500) {
                        ((Activity_EditName) context).showTextInputDialog();
                        tapCount = 0;
                    } else {
                        tapCount = 1;
                        lastTapTime = System.currentTimeMillis();
                    }
                }
                }
                activePointerId = MotionEvent_INVALID_POINTER_ID;
                break;

            case MotionEvent.ACTION_MOVE:
                clickPending = false;
                // Find the index of the active pointer and fetch its position
                int pointerIndex = motionEvent.findPointerIndex(activePointerId);
                // findPointerIndex gives -1 when the active pointer is not in the event, for
                // example after CANCEL set it to -1; the event is then ignored.
                if (pointerIndex != -1) {
                    float x = motionEvent.getX(pointerIndex);
                    float y = motionEvent.getY(pointerIndex);
                    if (!multiTouchTracker.tracking) {
                        // The offset from downX and downY is measured in local coordinates, so it
                        // equals the movement since the previous event; a finger 5 pixels right of
                        // its down point moves the view by 5 local pixels.
                        translateView(view, x - downX, y - downY);
                    }
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                ((Activity_EditName) context).hideGridLines();
                activePointerId = MotionEvent_INVALID_POINTER_ID;
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // Index of the lifted pointer, taken from the action's index bits; that pointer is
                // still present in this event.
                int liftedPointerIndex = (motionEvent.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                if (motionEvent.getPointerId(liftedPointerIndex) == activePointerId) {
                    // The drag hands over to pointer 1 when pointer 0 lifts and to pointer 0
                    // otherwise. downX and downY are rebased to the new pointer's position so the
                    // view does not jump.
                    int newPointerIndex = liftedPointerIndex == 0 ? 1 : 0;
                    downX = motionEvent.getX(newPointerIndex);
                    downY = motionEvent.getY(newPointerIndex);
                    activePointerId = motionEvent.getPointerId(newPointerIndex);
                }
                break;
        }

        // Consuming every event keeps the rest of the stream coming to this view.
        return true;
    }
}
