/*
 * Reacts to edit operations on one sticker. It keeps the activity's childViews list in the same
 * order as the container's drawing order, removes its own sticker on delete, and moves edit mode
 * to a selected sticker. onDelete always removes the sticker given at construction, not the one
 * passed to the other callbacks.
 */
package app.editor.ui;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

import app.editor.view.StickerView;

public class StickerEditListener implements StickerView.StickerOperationListener {

    public final StickerAdapter adapter;
    public final StickerView stickerView;

    public StickerEditListener(StickerAdapter adapter, StickerView stickerView) {
        this.adapter = adapter;
        this.stickerView = stickerView;
    }

    @Override
    public void onBringToFront(StickerView sticker) {
        sticker.bringToFront();
        int index = Activity_EditName.childViews.indexOf(sticker);
        // bringToFront makes the sticker draw last, so it is moved to the end of childViews too:
        // [A, B, C] with A brought forward becomes [B, C, A]. The sticker must already be in
        // childViews.
        if (index != Activity_EditName.childViews.size() - 1) {
            StickerView moved = (StickerView) Activity_EditName.childViews.remove(index);
            Activity_EditName.childViews.add(Activity_EditName.childViews.size(), moved);
        }
    }

    @Override
    public void onDelete() {
        Activity_EditName.childViews.remove(stickerView);
        Activity_EditName.stickerContainer.removeView(stickerView);
    }

    @Override
    public void onSelected(StickerView sticker) {
        // currentStickerView must already be set; that happens when a sticker is added through
        // StickerClickListener.
        StickerAdapter.currentStickerView.setInEdit(false);
        StickerAdapter.currentStickerView = sticker;
        sticker.setInEdit(true);
        // The tint list stays visible while the container has any child and hides once it is
        // empty.
        if (Activity_EditName.stickerContainer.getChildCount() == 0)
            Activity_EditName.tintRecycler.setVisibility(View.GONE);
        else
            Activity_EditName.tintRecycler.setVisibility(View.VISIBLE);
        // Selecting a sticker also clears the selected look and edit panel of the text elements.
        this.adapter.resetEditState();
    }

}
