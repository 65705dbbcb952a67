/*
 * Loads the tapped sticker as a bitmap and puts it in the editor's sticker container. It either
 * replaces the image of the sticker currently in edit mode or adds a new sticker. The adapter
 * selection is updated first. The bitmap arrives later through a Glide target, while
 * resetEditState runs right after the load is requested, without waiting for it. A new sticker
 * gets a StickerEditListener and becomes currentStickerView.
 */
package app.editor.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

import net.idik.lib.cipher.so.CipherClient;

import app.editor.view.StickerView;

public class StickerClickListener implements View.OnClickListener {

    public final StickerAdapter adapter;
    public final int position;

    public StickerClickListener(StickerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedPosition = this.position;
        adapter.notifyDataSetChanged();

        // This is the same URL as the thumbnail, loaded as a Bitmap so it can be handed to
        // StickerView.
        RequestBuilder<Bitmap> request = Glide.with(adapter.context).asBitmap().load(CipherClient.getAsseturl() + "sticker/" + adapter.stickerFolder + "/" + adapter.stickers.get(this.position));
        request.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                // The tint list is shown whenever a sticker bitmap arrives.
                Activity_EditName.tintRecycler.setVisibility(View.VISIBLE);
                boolean updated = false;
                // Replace the bitmap of the sticker being edited, if any
                for (int i = 0; i < Activity_EditName.stickerContainer.getChildCount(); i++) {
                    // Only StickerView children are checked. The first one reporting edit mode
                    // gets the bitmap and the loop stops, so at most one sticker changes.
                    if (Activity_EditName.stickerContainer.getChildAt(i) instanceof StickerView) {
                        if (((StickerView) Activity_EditName.stickerContainer.getChildAt(i)).getEditMode()) {
                            StickerView stickerView = (StickerView) Activity_EditName.stickerContainer.getChildAt(i);
                            stickerView.bitmap = bitmap;
                            // The field is assigned directly rather than through setBitmap, so
                            // invalidate is needed to redraw the sticker with its new bitmap.
                            stickerView.invalidate();
                            updated = true;
                            break;
                        }
                    }
                }
                // The new sticker fills the container. It is tracked in
                // childViews and becomes the only sticker in edit mode.
                if (!updated) {
                    StickerView newSticker = new StickerView(adapter.context);
                    newSticker.setBitmap(bitmap);
                    newSticker.setOperationListener(new StickerEditListener(adapter, newSticker));
                    Activity_EditName.stickerContainer.addView(newSticker, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    // Recording the sticker in childViews keeps that list, which
                    // StickerEditListener reorders and trims, in step with the container.
                    Activity_EditName.childViews.add(newSticker);
                    // The previous sticker leaves edit mode first, so only the new one shows its
                    // edit controls.
                    if (StickerAdapter.currentStickerView != null) {
                        StickerAdapter.currentStickerView.setInEdit(false);
                    }
                    StickerAdapter.currentStickerView = newSticker;
                    newSticker.setInEdit(true);
                }
            }
        });

        // This runs as soon as the load is queued, so text elements leave edit mode even if the
        // bitmap never arrives.
        this.adapter.resetEditState();
    }
}
