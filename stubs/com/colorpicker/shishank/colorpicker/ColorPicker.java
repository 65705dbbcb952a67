package com.colorpicker.shishank.colorpicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Stand-in for the colour picker view (the library is not served by the registry): it shows the
 * given colour plate and reports the colour of the plate under the finger, with isTapUp true when
 * the finger lifts. Only the members the app calls.
 */
public class ColorPicker extends ImageView {

    public interface ColorSelectedListener {
        void onColorSelected(int color, boolean isTapUp);
    }

    private ColorSelectedListener listener;
    private Bitmap plate;

    public ColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
    }

    public void setGradientView(int drawableRes) {
        setImageResource(drawableRes);
        Drawable drawable = getDrawable();
        plate = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, plate.getWidth(), plate.getHeight());
        drawable.draw(new Canvas(plate));
    }

    public void setColorSelectedListener(ColorSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (plate == null || listener == null || getWidth() == 0 || getHeight() == 0) {
            return true;
        }
        int x = (int) Math.max(0, Math.min(plate.getWidth() - 1, event.getX() * plate.getWidth() / getWidth()));
        int y = (int) Math.max(0, Math.min(plate.getHeight() - 1, event.getY() * plate.getHeight() / getHeight()));
        listener.onColorSelected(plate.getPixel(x, y), event.getActionMasked() == MotionEvent.ACTION_UP);
        return true;
    }
}
