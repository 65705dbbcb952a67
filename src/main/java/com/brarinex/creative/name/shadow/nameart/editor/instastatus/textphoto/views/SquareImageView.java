/*
 * Image view that forces its measured height to equal its measured width.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // Height follows the measured width so the view stays square
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = getMeasuredWidth();
        // If the parent measured a zero height, the view collapses to 0×0. Otherwise a width of
        // 300 with a height of 200 becomes 300×300.
        if (getMeasuredHeight() == 0) {
            size = 0;
        }
        setMeasuredDimension(size, size);
    }
}
