/*
 * RecyclerView adapter over the colour ints read once from a resource array. Each row inflates
 * item_color and paints its swatch with colors[position]. A tap passes that colour to the
 * listener. The item count equals the array length, so an empty array shows no rows.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

/**
 * Row of preset colour swatches (R.array.photo_colors); a tap reports the colour.
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorHolder> {

    /**
     * Receives the tapped colour as an ARGB int.
     */
    public interface ColorChangeListener {
        void onColorSelected(int color);
    }

    public final int[] colors;
    public final ColorChangeListener listener;

    public ColorAdapter(Context context, ColorChangeListener listener) {
        this.colors = context.getResources().getIntArray(R.array.photo_colors);
        this.listener = listener;
    }

    public class ColorHolder extends RecyclerView.ViewHolder {
        public View swatch;

        public ColorHolder(View itemView) {
            super(itemView);
            swatch = itemView.findViewById(R.id.colorSwatch);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's adapter position at tap time rather than the position it
                    // was bound with, so the colour follows the row's current place.
                    listener.onColorSelected(colors[getAdapterPosition()]);
                }
            });
        }
    }

    @Override
    public ColorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ColorHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color, parent, false));
    }

    @Override
    public void onBindViewHolder(ColorHolder holder, int position) {
        holder.swatch.setBackgroundColor(colors[position]);
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }
}
