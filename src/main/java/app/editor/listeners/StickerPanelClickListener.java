/*
 * Opens the sticker editing panel. It hides the colour picker, turns text editing off and clears
 * the border and delete control of each child of dynamicStickerFrame. It then shows
 * stickerEditingLayout and stickerCategoryLayout, refreshes the tint list and removes the
 * highlight from the other menu tabs.
 */
package app.editor.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class StickerPanelClickListener implements View.OnClickListener {

    public final Activity_EditName editName;

    public StickerPanelClickListener(Activity_EditName editName) {
        this.editName = editName;
    }

    @Override
    public void onClick(View v) {
        editName.colorPickLayout.setVisibility(View.GONE);
        Boolean showCross = false;
        // Any exception below is printed and the steps after it are skipped, so a failing child
        // leaves the panel unopened and the tabs still highlighted.
        try {
            editName.setTextEditVisible(showCross);
            for (int i = 0; i < editName.dynamicStickerFrame.getChildCount(); i++) {
                editName.dynamicStickerFrame.getChildAt(i).findViewById(R.id.ll_view1).setBackground(null);
                ((ImageView) editName.dynamicStickerFrame.getChildAt(i).findViewById(R.id.delete_text)).setVisibility(View.INVISIBLE);
                editName.setTextEditVisible(showCross);
            }
            // The slide-up plays only when the panel was hidden, so a repeat tap does not replay
            // it; showview and the steps after it run either way.
            if (editName.stickerEditingLayout.getVisibility() != View.VISIBLE) {
                editName.stickerEditingLayout.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.SlideInUp).duration(500).repeat(0).playOn(editName.stickerEditingLayout);
            }
            editName.showview(editName.stickerEditingLayout);
            editName.updateTintListVisibility();
            editName.stickerCategoryLayout.setVisibility(View.VISIBLE);
            // Clears the highlight on these five menu tabs.
            editName.fontLayout.setBackgroundColor(Color.TRANSPARENT);
            editName.bgLayout.setBackgroundColor(Color.TRANSPARENT);
            editName.gradientLayout.setBackgroundColor(Color.TRANSPARENT);
            editName.addTextLayout.setBackgroundColor(Color.TRANSPARENT);
            editName.imageShaderLayout.setBackgroundColor(Color.TRANSPARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
