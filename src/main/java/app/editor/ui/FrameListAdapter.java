/*
 * Shows a "None" tile followed by frame thumbnails whose names come from the resource config JSON
 * in shared preferences. Adapter position 0 is the None tile and position p is frames entry p-1,
 * so every mapping between rows and the list subtracts one. FrameListClickListener loads the
 * picked frame into the editor, stores the list index in selectedPosition and refreshes the rows.
 * Glide loads each thumbnail from the asset URL plus "frames/" plus the frame name.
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.apputils.MyApp;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.ResorceConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.idik.lib.cipher.so.CipherClient;

import app.editor.callback.FrameHost;

public class FrameListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public FrameHost host;
    public List<String> frames = new ArrayList<>();
    /**
     * Holds a frames index, not an adapter position. The value -1 marks the None tile, which is
     * why that tile is highlighted before any tap.
     */
    public int selectedPosition = -1;

    public FrameListAdapter(Context context, FrameHost host) {
        this.context = context;
        this.host = host;

        String resources = MyApp.getAppContext().getSharedPreferences("myappneww", Context.MODE_PRIVATE)
                .getString("KEY_ALL_APPS", "");

        // Frame names come from the JSON under KEY_ALL_APPS. The list is reversed, so the config's
        // last frame comes first after the None tile.
        frames.addAll(new Gson().fromJson(resources, ResorceConfig.class).getFrames());
        Collections.reverse(frames);
    }

    @Override
    public int getItemCount() {
        // +1 for "None" frame at position 0
        return frames.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FrameViewHolder viewHolder = (FrameViewHolder) holder;
        try {
            // The None tile shows a bundled icon with padding. The other branch resets the
            // drawable and padding because a recycled holder may have been the None tile.
            if (position == 0) {
                viewHolder.frameImage.setBackgroundColor(Color.TRANSPARENT);
                Glide.with(context)
                        .load(R.drawable.ic_none)
                        .into(viewHolder.frameImage);

                viewHolder.frameImage.setPadding(
                        context.getResources().getDimensionPixelSize(R.dimen._8sdp),
                        context.getResources().getDimensionPixelSize(R.dimen._10sdp),
                        context.getResources().getDimensionPixelSize(R.dimen._8sdp),
                        context.getResources().getDimensionPixelSize(R.dimen._8sdp)
                );
            } else {
                viewHolder.frameImage.setImageDrawable(null);
                viewHolder.frameImage.setPadding(0, 0, 0, 0);
                String assetUrl = CipherClient.getAsseturl();
                // Builds the same URL FrameListClickListener loads: asset URL + "frames/" + name.
                String frameName = frames.get(position - 1);
                Glide.with(context)
                        .load(assetUrl + "frames/" + frameName)
                        .placeholder(R.drawable.img_place_holder)
                        .into(viewHolder.frameImage);
            }

            viewHolder.frameImage.setOnClickListener(new FrameListClickListener(this, position));

            // Adapter position p is highlighted when selectedPosition equals p-1. For example,
            // tapping position 3 stores 2, and only position 3 matches; a None tap stores -1,
            // which matches position 0.
            if (selectedPosition == position - 1) {
                viewHolder.background.setBackgroundResource(R.drawable.bg_selected_round);
            } else {
                viewHolder.background.setBackgroundColor(Color.TRANSPARENT);
            }
        } catch (Exception e) { e.printStackTrace(); }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FrameViewHolder(
                LayoutInflater.from(context).inflate(R.layout.adapter_frame, parent, false));
    }

    /**
     * Unlike the other holders, this one is an inner class, so each holder keeps a reference to
     * its adapter.
     */
    public class FrameViewHolder extends RecyclerView.ViewHolder {
        public ImageView frameImage;
        public LinearLayout background;

        public FrameViewHolder(View view) {
            super(view);
            frameImage = (ImageView) view.findViewById(R.id.img_color_row);
            background = (LinearLayout) view.findViewById(R.id.row_bg);
        }
    }
}
