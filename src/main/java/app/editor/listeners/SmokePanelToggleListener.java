/*
 * Toggles the smoke panel of the activity. It first clears the border and delete control of each
 * child of dynamicStickerFrame and turns text editing off. It then hides the colour picker and
 * gives smokeRecycler a new FrameAdapter over Constants.frameIds on every click.
 */
package app.editor.listeners;

import android.view.View;
import android.widget.ImageView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

import app.editor.ui.FrameAdapter;
import app.editor.utils.Constants;

public class SmokePanelToggleListener implements View.OnClickListener {

    public final Activity_EditName editName;

    public SmokePanelToggleListener(Activity_EditName editName) {
        this.editName = editName;
    }

    @Override
    public void onClick(View v) {
        int i = 0;
        while (i < editName.dynamicStickerFrame.getChildCount()) {
            // If a child lacks ll_view1 or delete_text, or the cast fails, the exception is
            // printed and onClick returns here, so the panel is not toggled.
            try {
                editName.dynamicStickerFrame.getChildAt(i).findViewById(R.id.ll_view1).setBackground(null);
                ((ImageView) editName.dynamicStickerFrame.getChildAt(i).findViewById(R.id.delete_text)).setVisibility(View.INVISIBLE);
                editName.setTextEditVisible(false);
                // i advances only after a child is done; a failure returns instead, so the loop
                // cannot spin on one child.
                i++;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        editName.colorPickLayout.setVisibility(View.GONE);
        editName.smokeRecycler.setAdapter(new FrameAdapter(editName, Constants.frameIds, editName));

        // A hidden panel is passed to showview and slides up over 500 ms; a visible one makes the
        // click call showview with null.
        if (editName.mainSmokeLayout.getVisibility() != View.VISIBLE) {
            editName.showview(editName.mainSmokeLayout);
            YoYo.with(Techniques.SlideInUp).duration(500).repeat(0).playOn(editName.mainSmokeLayout);
        } else {
            editName.showview(null);
        }
    }
}
