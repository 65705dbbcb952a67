/*
 * Offers the allcolors swatches as background choices. Each color value is wrapped in a MyBgPojo,
 * so it travels the same applyBackground path as image backgrounds. Rows reuse the background row
 * layout, and taps go to ColorBackgroundClickListener with the adapter, position and pojo. No
 * selection is tracked; a tap only rebinds the list and applies the color.
 */
package app.editor.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.MyBgPojo;

import java.util.ArrayList;
import java.util.Collections;

import app.editor.callback.BackgroundSelectListener;

public class ColorBackgroundAdapter extends RecyclerView.Adapter<ColorBackgroundAdapter.ColorBackgroundHolder> {

    public BackgroundSelectListener listener;
    public ArrayList<MyBgPojo> pojos = new ArrayList<>();
    public int[] colors;

    public ColorBackgroundAdapter(Context context, String imagePath, BackgroundSelectListener listener) {
        this.listener = listener;
        this.colors = context.getResources().getIntArray(R.array.allcolors);
        for (int i = 0; i < this.colors.length; i++) {
            pojos.add(new MyBgPojo(this.colors[i]));
        }
        // Reversal shows the last color of the array first: with colors [red, green, blue],
        // position 0 is blue.
        Collections.reverse(pojos);
    }

    @Override
    public int getItemCount() {
        return this.pojos.size();
    }

    @Override
    public void onBindViewHolder(ColorBackgroundHolder holder, int i) {
        // With recycling off, each holder keeps only its own row's color and listener.
        holder.setIsRecyclable(false);
        try {
            MyBgPojo pojo = pojos.get(i);

            // Only pojos flagged 1 are painted. Any other flag leaves the image as inflated,
            // although the tap listener is still set.
            if (pojo.is_pathOrColor == 1) {

                holder.image.setImageDrawable(null);
                holder.image.setBackgroundColor(pojo.color_Code);

                holder.image.setPadding(0, 0, 0, 0);
            }
            holder.image .setOnClickListener( new ColorBackgroundClickListener(this, i, pojo));

        } catch (Exception e) {
            // A failure is only logged, so the row may end up without a click listener.
            e.printStackTrace();
        }
    }

    @Override
    public ColorBackgroundHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ColorBackgroundHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_background, viewGroup, false));
    }

    public static class ColorBackgroundHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ColorBackgroundHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_color_row);
            LinearLayout background = itemView.findViewById(R.id.row_bg);
        }
    }
}
