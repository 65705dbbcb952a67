/*
 * A PointF that can scale itself to unit length in place.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.photoeditor;

import android.graphics.PointF;

public class Vector2D extends PointF {
    public static final int DEFAULT_MODE = 0;

    /**
     * Normalize vector.
     */
    public void normalize() {
        // Dividing by the length scales (3,4) to (0.6,0.8); a zero-length vector gives NaN
        // components.
        float distance = (float) Math.sqrt(x * x + y * y);
        x /= distance;
        y /= distance;
    }
}
