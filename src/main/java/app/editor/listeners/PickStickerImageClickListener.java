/*
 * Click handler on the editor screen that clears the panel area before an image is picked. It asks
 * pickImage for mode 1, where the background and texture listeners pass 2 and 3.
 */
package app.editor.listeners;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class PickStickerImageClickListener implements View.OnClickListener {
    public final Activity_EditName activity;

    public PickStickerImageClickListener(Activity_EditName activity) {
        this.activity = activity;
    }

    /**
     * Hides all nine editing panels, then calls pickImage(1). A new editor panel needs hiding here
     * too.
     */
    @Override
    public void onClick(View v) {
        // Each panel is set to GONE rather than toggled, so a panel that is already hidden stays
        // hidden.
        activity.colorEditPager.setVisibility(View.GONE);
        activity.bgPagerLayout.setVisibility(View.GONE);
        activity.mainSmokeLayout.setVisibility(View.GONE);
        activity.stickerCategoryLayout.setVisibility(View.GONE);
        activity.mainFrameLayout.setVisibility(View.GONE);
        activity.stickerEditingLayout.setVisibility(View.GONE);
        activity.mainFontLayout.setVisibility(View.GONE);
        activity.mainGradientLayout.setVisibility(View.GONE);
        activity.mainShaderLayout.setVisibility(View.GONE);
        // The pick request comes last, after every listed panel has been hidden.
        activity.pickImage(1);
    }
}
