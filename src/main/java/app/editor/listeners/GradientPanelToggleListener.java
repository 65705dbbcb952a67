/*
 * Toggles the gradient panel. Any state but VISIBLE opens it with a 500 ms slide-up and the text
 * edit bar hidden; VISIBLE closes it through showview(null).
 */
package app.editor.listeners;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class GradientPanelToggleListener implements View.OnClickListener {

    public final Activity_EditName editName;

    public GradientPanelToggleListener(Activity_EditName editName) {
        this.editName = editName;
    }

    @Override
    public void onClick(View v) {
        // This sits outside the try, so it runs even when setupGradientAdapter throws.
        editName.colorPickLayout.setVisibility(View.GONE);
        try {
            if (editName.mainGradientLayout.getVisibility() != View.VISIBLE) {
                // The panel is prepared before it is shown and animated. A second tap closes it
                // and restores the text edit bar.
                editName.setupGradientAdapter();
                editName.showview(editName.mainGradientLayout);
                YoYo.with(Techniques.SlideInUp).duration(500).repeat(0).playOn(editName.mainGradientLayout);
                editName.textEditLayout.setVisibility(View.GONE);
            } else {
                editName.showview(null);
                // This runs after showview(null), so the bar ends visible whatever that call
                // changed.
                editName.textEditLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
