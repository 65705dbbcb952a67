/*
 * PointF that can be scaled in place to unit length.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.touchlistner;

import android.graphics.PointF;

public class Vector2D extends PointF {

    public static final int ZERO = 0;

    public Vector2D(float x, float y) {
        super(x, y);
    }

    public void normalize(){
        // A zero-length vector divides 0 by 0, leaving both components NaN.
        final float l = (float)Math.sqrt(x * x + y * y);
        this.x /= l;
        this.y /= l;
    }
}
