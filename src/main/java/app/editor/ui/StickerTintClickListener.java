package app.editor.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.Toast;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

import app.editor.view.StickerView;

/**
 * Click handler for one palette swatch. It marks the swatch as selected and tints the sticker
 * being edited.
 */
public class StickerTintClickListener implements View.OnClickListener {
    public final ColorPaletteAdapter adapter;
    public final int position;

    public StickerTintClickListener(ColorPaletteAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();

        // The tint goes to the StickerView child that is in edit mode.
        for (int i = 0; i < Activity_EditName.stickerContainer.getChildCount(); i++) {
            try {
                if (Activity_EditName.stickerContainer.getChildAt(i) instanceof StickerView &&
                        ((StickerView) Activity_EditName.stickerContainer.getChildAt(i)).getEditMode()) {
                    StickerView sticker = (StickerView) Activity_EditName.stickerContainer.getChildAt(i);
                    // A bitmap straight from the loader may be immutable, so it is drawn tinted
                    // onto a mutable copy.
                    Bitmap source = sticker.bitmap;
                    sticker.bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
                    int color = adapter.colors[adapter.selectedPosition];
                    // Tint the sticker bitmap in place with the selected color
                    Paint paint = new Paint();
                    paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
                    // SRC_IN keeps each pixel's alpha and replaces its color with the chosen one.
                    new Canvas(sticker.bitmap).drawBitmap(source, 0.0F, 0.0F, paint);
                    sticker.invalidate();
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        // Reached only when no child is a StickerView in edit mode.
        Toast.makeText(adapter.context, "Please Add or Select Sticker", Toast.LENGTH_SHORT).show();
    }
}
