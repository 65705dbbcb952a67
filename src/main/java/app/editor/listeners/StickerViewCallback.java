package app.editor.listeners;

import android.view.View;
import android.widget.ImageView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

import app.editor.ui.StickerAdapter;
import app.editor.view.StickerView;

/**
 * Routes one sticker's front, delete and select events to the editor. The sticker field is the
 * view this callback was built for.
 */
public class StickerViewCallback implements StickerView.StickerOperationListener {
 private final Activity_EditName activity;
 private final StickerView sticker;
 public StickerViewCallback(Activity_EditName activity, StickerView sticker) {
  this.activity = activity; this.sticker = sticker;
 }

 @Override
 public void onBringToFront(StickerView sticker) {
  sticker.bringToFront();
  // Move the touched sticker to the end of the list so it is drawn last
  int idx = activity.stickerViews.indexOf(sticker);
  // Does nothing when the sticker is already last. Otherwise it is removed and appended, which
  // keeps the other stickers in order.
  if (idx != activity.stickerViews.size() - 1) {
   activity.stickerViews.add(
    activity.stickerViews.remove(idx));
  }
 }
 /**
  * Deletes the bound sticker from both the list and the container, so the two stay in step.
  */
 @Override public void onDelete() { activity.stickerViews.remove(sticker); Activity_EditName.stickerContainer.removeView(sticker); }
 @Override public void onSelected(StickerView sticker) {
  // activeStickerView must be non-null here. The old sticker leaves edit mode before the new one
  // enters it.
  activity.activeStickerView.setInEdit(false);
  activity.activeStickerView = sticker; sticker.setInEdit(true);
  activity.showview(null);
  // Clears the frame and hides the delete icon on every text child, so only the sticker looks
  // selected.
  for (int i = 0; i < activity.dynamicStickerFrame.getChildCount(); i++) {
   activity.dynamicStickerFrame.getChildAt(i).findViewById(R.id.ll_view1).setBackground(null);
   ((ImageView) activity.dynamicStickerFrame.getChildAt(i).findViewById(R.id.delete_text)).setVisibility(View.INVISIBLE);
   activity.setTextEditVisible(false);
  }
  if (StickerAdapter.currentStickerView != null) {
   StickerAdapter.currentStickerView.setInEdit(false);
  }
 }
}
