/*
 * An image view that sends every touch to a ScaleGestureDetector. Each pinch step calls zoom,
 * which multiplies the running scale and applies only the change to the image matrix. scale holds
 * the zoom now shown, and reaching 1 returns the view to FIT_CENTER.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.instaSaver.design.customviews;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that zooms with a two-finger pinch (1x to 4x) around the fingers.
 */
public class PinchImageView extends AppCompatImageView {
    /**
     * Current zoom, always between 1 and 4.
     */
    public float scale = 1f;
    public ScaleGestureDetector detector;

    public PinchImageView(Context context) {
        this(context, null);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                zoom(d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                return true;
            }
        });
    }

    /** Zooms by factor around (x, y), kept within 1x..4x. */
    public void zoom(float factor, float x, float y) {
        // For example, scale 3.5 with factor 1.5 gives 5.25, which is held at 4, so the matrix
        // grows by 4/3.5.
        float next = Math.max(1f, Math.min(4f, scale * factor));
        if (next == 1f) {
            setScaleType(ScaleType.FIT_CENTER);
        } else {
            // Works from a copy of the current matrix, so postScale adds only the ratio from the
            // old scale and earlier zoom and panning are kept.
            Matrix matrix = new Matrix(getImageMatrix());
            matrix.postScale(next / scale, next / scale, x, y);
            setScaleType(ScaleType.MATRIX);
            setImageMatrix(matrix);
        }
        scale = next;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // Always returns true so the view keeps getting the rest of each gesture.
        return true;
    }
}
