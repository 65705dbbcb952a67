/*
 * Shows the colors of the allcolors resource array as swatches and marks the picked one with a
 * rounded highlight. Taps go to ColorTextClickListener, which stores the tapped index in
 * selectedPosition and calls notifyDataSetChanged. The next bind then draws the highlight on that
 * row and clears it from the others.
 */
package app.editor.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

import app.editor.callback.ColorSelectListener;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorHolder> {

    public ColorSelectListener listener;
    /**
     * -1 matches no row, so nothing is highlighted until a color is tapped.
     */
    public int selectedPosition = -1;
    public int[] colors;

    public ColorAdapter(Context context, String imagePath, ColorSelectListener listener) {
        this.listener = listener;
        this.colors = context.getResources().getIntArray(R.array.allcolors);
    }

    @Override
    public int getItemCount(){
        return this.colors.length;
    }

    @Override
    public void onBindViewHolder(ColorHolder colorHolder, int i) {
        try {
            // Clearing the drawable lets the background color show through, even on a recycled
            // holder that held another image.
            colorHolder.image.setImageDrawable(null);
            colorHolder.image.setBackgroundColor(colors[i]);
            colorHolder.image .setOnClickListener( new ColorTextClickListener(this, i));
            // Both branches set the frame background, so a recycled holder never keeps the
            // highlight of the row it showed before.
            if (selectedPosition == i)
                colorHolder.background.setBackgroundResource(R.drawable.bg_selected_round);
            else
                colorHolder.background.setBackgroundColor(Color.TRANSPARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ColorHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ColorHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_color, viewGroup, false));
    }

    public static class ColorHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public LinearLayout background;

        public ColorHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_color_row);
            background = itemView.findViewById(R.id.row_bg);
        }
    }
}
