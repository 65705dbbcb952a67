/*
 * Draws a TextView's text with an outline. When strokeWidth is positive, onDraw first paints the
 * text layout with the view's own paint in stroke style and strokeColor. It then puts back fill
 * style and the text colour, and the normal drawing fills the glyphs over the outline.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.photoeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text with an outline: the outline is drawn first in strokeColor, then the text over it.
 */
public class StrokeTextView extends AppCompatTextView {
    public float strokeWidth;
    public int strokeColor = Color.BLACK;

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
        invalidate();
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A zero or negative width, or no layout yet, skips the outline and draws plain text.
        if (strokeWidth > 0 && getLayout() != null) {
            TextPaint paint = getPaint();
            // super.onDraw draws with this same paint, so its colour is saved here and put back
            // after the outline; otherwise the fill could come out in strokeColor.
            int color = paint.getColor();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.save();
            // Layout coordinates start inside the padding, so the canvas is moved by the same
            // offsets TextView uses before it draws its layout.
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
            getLayout().draw(canvas);
            canvas.restore();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
        }
        super.onDraw(canvas);
    }
}
