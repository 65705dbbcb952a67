/*
 * Shows the colors of an integer array resource as a row of swatches. A tapped swatch becomes the
 * color that StickerTintClickListener paints onto the sticker in edit mode. That listener writes
 * selectedPosition and calls notifyDataSetChanged, so every visible row binds again and only the
 * matching row keeps the rounded highlight.
 */
package app.editor.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

public class ColorPaletteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Loaded once in the constructor. Its length is the item count, and StickerTintClickListener
     * reads the chosen entry by selectedPosition.
     */
    public final int[] colors;
    public Context context;
    /**
     * -1 means no swatch has been picked yet. It matches no row, so no highlight shows at first.
     */
    public int selectedPosition = -1;

    public ColorPaletteAdapter(Context context) {
        this.context = context;
        colors = context.getResources().getIntArray(R.array.allcolors);
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorViewHolder viewHolder = (ColorViewHolder) holder;
        try {
            // Clearing the drawable leaves the background color as the only thing the swatch
            // shows.
            viewHolder.colorImage.setImageDrawable(null);
            viewHolder.colorImage.setBackgroundColor(colors[position]);

            int newColor = 0xFFFF0000;
            PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(
                    newColor,
                    PorterDuff.Mode.SRC_IN
            );

            // Each bind makes a fresh listener tied to this row's position, so a recycled view
            // never keeps an old position.
            viewHolder.colorImage.setOnClickListener(new StickerTintClickListener(this, position));

            // Both branches set the background because holders are reused. Without the else
            // branch, a recycled row would keep a previous highlight.
            if (this.selectedPosition == position) {
                viewHolder.background.setBackgroundResource(R.drawable.bg_selected_round);
            } else {
                viewHolder.background.setBackgroundColor(Color.TRANSPARENT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ColorViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_sticker_color, parent, false));
    }

    public static class ColorViewHolder extends RecyclerView.ViewHolder {
        public ImageView colorImage;
        public LinearLayout background;

        public ColorViewHolder(View view) {
            super(view);
            colorImage = (ImageView) view.findViewById(R.id.img_color_row);
            background = (LinearLayout) view.findViewById(R.id.row_bg);
        }
    }
}
