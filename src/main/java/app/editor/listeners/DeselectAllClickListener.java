/*
 * Clears every selection. It takes StickerAdapter's static current sticker and the activity's
 * active sticker out of edit mode, refreshes the tint list, calls showview(null) and hides grid
 * lines. It then strips each text sticker's highlight and delete button and shows the main edit
 * bar. All of this sits in one try, so an exception is printed and skips every step after it.
 */
package app.editor.listeners;

import android.view.View;
import android.widget.ImageView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

import app.editor.ui.StickerAdapter;

public class DeselectAllClickListener implements View.OnClickListener {
    private final Activity_EditName activity;

    public DeselectAllClickListener(Activity_EditName act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        try {
            // Each sticker reference is checked on its own, since either one can be null while the
            // other is set.
            if (StickerAdapter.currentStickerView != null) {
                StickerAdapter.currentStickerView.setInEdit(false);
            }
            if (this.activity.activeStickerView != null) {
                this.activity.activeStickerView.setInEdit(false);
            }
            this.activity.updateTintListVisibility();
            this.activity.showview(null);
            this.activity.hideGridLines();
            for (int i = 0; i < this.activity.dynamicStickerFrame.getChildCount(); i++) {
                this.activity.dynamicStickerFrame.getChildAt(i).findViewById(R.id.ll_view1).setBackground(null);
                ((ImageView) this.activity.dynamicStickerFrame.getChildAt(i).findViewById(R.id.delete_text)).setVisibility(View.INVISIBLE);
                // These two calls repeat for each child; with no children only the earlier
                // showview(null) runs and setTextEditVisible is never called.
                this.activity.showview(null);
                this.activity.setTextEditVisible(false);
            }
            // This comes last, after all the showview(null) calls, so the main edit bar ends
            // visible.
            this.activity.mainEditLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
