/*
 * Lists the stickers of one folder as remote thumbnails and highlights the tapped one. Taps go to
 * StickerClickListener, which puts the sticker on the editor canvas. The static currentStickerView
 * is shared with that listener and StickerEditListener to track which sticker is in edit mode.
 * resetEditState takes text elements out of edit mode and is called after a sticker is tapped or
 * selected; it needs the context to be an Activity_EditName.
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
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

import java.util.List;

import net.idik.lib.cipher.so.CipherClient;

import app.editor.view.StickerView;

public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerHolder> {

    public Context context;
    public int selectedPosition = -1;
    public List<String> stickers;
    public String stickerFolder;
    /**
     * Because it is static, it outlives any single adapter. It holds the sticker last put into
     * edit mode and stays null until the first sticker is added.
     */
    public static StickerView currentStickerView;

    public StickerAdapter(Context context, List<String> stickers, String stickerFolder) {
        this.context = context;
        this.stickerFolder = stickerFolder;
        this.stickers = stickers;
    }

    @Override
    public int getItemCount() {
        return this.stickers.size();
    }

    @Override
    public void onBindViewHolder(StickerHolder stickerHolder, int i) {
        try {
            // The URL is the CipherClient asset URL, then "sticker/", the folder, "/" and the file
            // name. Folder "x" and name "y.png" give the prefix followed by "sticker/x/y.png".
            Glide.with(this.context).load(CipherClient.getAsseturl() + "sticker/" + this.stickerFolder + "/" + this.stickers.get(i)).placeholder(R.drawable.img_place_holder).into(stickerHolder.image);
            // The listener sits on the row's frame rather than the image, so the whole cell takes
            // the tap.
            stickerHolder.background .setOnClickListener( new StickerClickListener(this, i));

            if (selectedPosition == i) {
                stickerHolder.background.setBackgroundResource(R.drawable.bg_selected);
            } else {
                stickerHolder.background.setBackgroundColor(Color.TRANSPARENT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public StickerHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new StickerHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_sticker, viewGroup, false));
    }

    public void resetEditState() {
        // For every child of dynamicStickerFrame, the ll_view1 background is removed and the
        // delete_text icon is hidden, which drops the selected look from each text element.
        // setTextEditVisible(false) runs inside the loop, so it is skipped when there are no
        // children.
        for (int i = 0; i < ((Activity_EditName) this.context).dynamicStickerFrame.getChildCount(); i++) {
            ((Activity_EditName) this.context).dynamicStickerFrame.getChildAt(i).findViewById(R.id.ll_view1).setBackground(null);
            ((ImageView) ((Activity_EditName) this.context).dynamicStickerFrame.getChildAt(i).findViewById(R.id.delete_text)).setVisibility(View.INVISIBLE);
            ((Activity_EditName) this.context).setTextEditVisible(false);
        }
        // The null check covers the case where no sticker is active yet.
        if (((Activity_EditName) this.context).activeStickerView != null) {
            ((Activity_EditName) this.context).activeStickerView.setInEdit(false);
        }
    }

    public static class StickerHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public LinearLayout background;

        public StickerHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_sticker);
            background = itemView.findViewById(R.id.ll_sticker);
        }
    }
}
