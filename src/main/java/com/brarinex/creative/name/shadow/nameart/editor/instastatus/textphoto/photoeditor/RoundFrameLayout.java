/*
 * A frame layout whose rounded background and optional square sizing are governed by flags and
 * methods on a ColorPickerDelegate built from the same attributes. Each layout pass either sets
 * the corner radius to half the height or refreshes the background. Measuring can force the view
 * into a square once it has a size.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.photoeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RoundFrameLayout extends FrameLayout {

    public ColorPickerDelegate delegate;

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new ColorPickerDelegate(this, context, attrs);

    }

    public ColorPickerDelegate getDelegate() {
        return delegate;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Half the height gives fully rounded ends; with integer division, a height of 41 gives a
        // radius of 20.
        if (delegate.radiusHalfHeight) {
            delegate.setCornerRadius(getHeight() / 2);
        } else {
            delegate.updateBackground();
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Force a square size once the view has been laid out
        if (delegate.widthHeightEqual && getWidth() > 0 && getHeight() > 0) {
            // For a view last laid out at 120x80, both specs become EXACTLY 120, so the view
            // measures 120x120.
            int size = Math.max(getWidth(), getHeight());
            int newMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
            super.onMeasure(newMeasureSpec, newMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }



}
