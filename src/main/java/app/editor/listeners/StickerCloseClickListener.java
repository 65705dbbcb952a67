package app.editor.listeners;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

/**
 * Leaves sticker editing by hiding both sticker panels and the static tintRecycler, then shows
 * the main edit bar. Any exception is only logged.
 */
public class StickerCloseClickListener implements View.OnClickListener {
    private final Activity_EditName activity;

    public StickerCloseClickListener(Activity_EditName act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        try {
            this.activity.stickerCategoryLayout.setVisibility(View.GONE);
            this.activity.stickerEditingLayout.setVisibility(View.GONE);
            Activity_EditName.tintRecycler.setVisibility(View.GONE);
            this.activity.mainEditLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
