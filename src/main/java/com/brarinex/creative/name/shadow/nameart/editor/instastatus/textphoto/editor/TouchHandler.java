/*
 * Turns raw touch events into a per-item transform. Each event is first fed to the gesture
 * detector for taps and long presses. The masked action then updates the anchor state in downX,
 * downY and startSpan, which move events are compared against. One finger drags; a second finger
 * switches to pinch mode until a pointer lifts, and dragging then resumes from the remaining
 * finger.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.editor;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.photoeditor.PhotoEditorView;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.photoeditor.Vector2D;

/**
 * Moves an item with one finger; moves, scales (0.5 to 10) and rotates it with two. Event points
 * are item-local and the item follows them, so each event is measured against the points where
 * the gesture started, which gives the step since the last event. Taps and long presses go to
 * gestureListener.
 */
public class TouchHandler implements View.OnTouchListener {
    public OnGestureControl gestureListener;
    public final PhotoEditorView parentView;
    public final boolean pinchTextScalable;
    /**
     * Anchor in item-local coordinates: the first finger on down, the two-finger midpoint on
     * pointer down, and the remaining finger on pointer up.
     */
    public float downX, downY;
    /**
     * Vector from pointer 0 to pointer 1 at the second finger's down; null means single-finger
     * drag mode.
     */
    public Vector2D startSpan;
    public final GestureDetector detector;

    public TouchHandler(PhotoEditorView parentView, boolean pinchTextScalable) {
        this.parentView = parentView;
        this.pinchTextScalable = pinchTextScalable;
        detector = new GestureDetector(parentView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (gestureListener != null) {
                    gestureListener.onClick();
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (gestureListener != null) {
                    gestureListener.onLongClick();
                }
            }
        });
    }

    public static void translateView(View view, float dx, float dy) {
        float[] delta = {dx, dy};
        // mapVectors applies the item's scale and rotation but not its translation, so a local
        // delta becomes a parent-space offset; e.g. at scale 2 a 10 px local move shifts the item
        // 20 px.
        view.getMatrix().mapVectors(delta);
        view.setTranslationX(view.getTranslationX() + delta[0]);
        view.setTranslationY(view.getTranslationY() + delta[1]);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The detector sees every event, so taps and long presses are reported alongside the
        // transform.
        detector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Raises the touched item above the others in drawing order.
                view.bringToFront();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startSpan = span(event);
                downX = (event.getX(0) + event.getX(1)) / 2;
                downY = (event.getY(0) + event.getY(1)) / 2;
                break;
            case MotionEvent.ACTION_MOVE:
                if (startSpan != null && event.getPointerCount() > 1) {
                    Vector2D current = span(event);
                    // Ratio of the current finger distance to the starting one; e.g. fingers 200
                    // px apart after starting 100 px apart give 2.
                    float factor = current.length() / startSpan.length();
                    // Change in the angle of the span vector since the second finger went down, in
                    // degrees.
                    float degrees = (float) Math.toDegrees(Math.atan2(current.y, current.x) - Math.atan2(startSpan.y, startSpan.x));
                    translateView(view, (event.getX(0) + event.getX(1)) / 2 - downX, (event.getY(0) + event.getY(1)) / 2 - downY);
                    // Text items scale only when pinchTextScalable is set; other item types always
                    // scale.
                    if (pinchTextScalable || !(view.getTag() == EditItemType.TEXT)) {
                        // The current scale is multiplied and clamped; e.g. 8 × 2 = 16 becomes 10,
                        // and 0.6 × 0.5 = 0.3 becomes 0.5.
                        float scale = Math.max(0.5f, Math.min(10.0f, view.getScaleX() * factor));
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                    float rotation = view.getRotation() + degrees;
                    // One wrap keeps the rotation within -180 to 180; e.g. 170 + 30 = 200 becomes
                    // -160.
                    view.setRotation(rotation > 180 ? rotation - 360 : rotation < -180 ? rotation + 360 : rotation);
                } else if (startSpan == null) {
                    // Single-finger drag: the finger's offset from its anchor, in item-local
                    // coordinates.
                    translateView(view, event.getX() - downX, event.getY() - downY);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left down keeps dragging from where it is.
                int left = event.getActionIndex() == 0 ? 1 : 0;
                downX = event.getX(left);
                downY = event.getY(left);
                startSpan = null;
                break;
        }
        // Returning true consumes every event, so later events of the gesture keep arriving here.
        return true;
    }

    /**
     * Needs at least two pointers; gives pointer 1 minus pointer 0.
     */
    public static Vector2D span(MotionEvent event) {
        Vector2D vector = new Vector2D();
        vector.set(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
        return vector;
    }
}
