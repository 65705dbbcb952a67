/*
 * Lists frame thumbnails with an extra "none" row at position 0, so row i shows frames[i - 1].
 * Taps go to FrameClickListener, which applies or clears the frame on the editing activity. It
 * then stores the tapped row minus one in selectedPosition and rebinds. Because of that shift, the
 * initial value -1 highlights the "none" row.
 */
package app.editor.ui;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

import app.editor.callback.FrameSelectListener;

public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.FrameHolder> {

    public FrameSelectListener listener;
    public int selectedPosition = -1;
    public int[] frames;
    public Activity activity;

    public FrameAdapter(Activity activity, int[] images, FrameSelectListener listener) {
        this.activity = activity;
        this.frames = images;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // There is one more row than frames, for the "none" entry; 5 frames give 6 rows.
        return this.frames.length + 1;
    }

    @Override
    public FrameHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FrameHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_frame, viewGroup, false));
    }

    public void onBindViewHolder(FrameHolder frameHolder, int i) {
        // Frame rows never reset their padding, and turning recycling off keeps the padding set
        // for the "none" row from appearing on them.
        frameHolder.setIsRecyclable(false);
        if (i == 0) {
            frameHolder.image.setBackgroundColor(Color.TRANSPARENT);
            Glide.with(this.activity).load(R.drawable.ic_none).into(frameHolder.image);
            // The ic_none icon is inset by _8sdp on the left, right and bottom and by _10sdp on
            // top; frame rows keep their layout padding.
            frameHolder.image.setPadding(this.activity.getResources().getDimensionPixelSize(R.dimen._8sdp), this.activity.getResources().getDimensionPixelSize(R.dimen._10sdp), this.activity.getResources().getDimensionPixelSize(R.dimen._8sdp), this.activity.getResources().getDimensionPixelSize(R.dimen._8sdp));
        } else {
            Glide.with(this.activity).load(this.frames[i - 1]).into(frameHolder.image);
        }

        frameHolder.background.setOnClickListener(new FrameClickListener(this, i));
        // selectedPosition holds a frame index, not a row. Row 3 matches when it is 2, and row 0
        // matches when it is -1.
        if (selectedPosition == i - 1)
            frameHolder.background.setBackgroundResource(R.drawable.bg_selected_round);
        else
            frameHolder.background.setBackgroundColor(Color.TRANSPARENT);
    }

    public class FrameHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public LinearLayout background;

        public FrameHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_color_row);
            background = itemView.findViewById(R.id.row_bg);
        }
    }
}
