/*
 * Toggles the pattern panel, mainShaderLayout. Opening uses showview and a 500 ms slide-up and
 * hides both the text and main edit bars. Closing shows the text edit bar and hides the panel
 * directly. There is no try, so exceptions reach the caller.
 */
package app.editor.listeners;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

import app.editor.ui.PatternAdapter;

public class PatternPanelToggleListener implements View.OnClickListener {
    private final Activity_EditName activity;

    public PatternPanelToggleListener(Activity_EditName act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        this.activity.colorPickLayout.setVisibility(View.GONE);
        // The adapter is replaced before the visibility check, so a closing tap also builds a new
        // PatternAdapter.
        this.activity.imageShaderRecycler.setAdapter(new PatternAdapter(this.activity, this.activity));
        if (this.activity.mainShaderLayout.getVisibility() != View.VISIBLE) {
            this.activity.showview(this.activity.mainShaderLayout);
            YoYo.with(Techniques.SlideInUp).duration(500L).repeat(0).playOn(this.activity.mainShaderLayout);
            this.activity.textEditLayout.setVisibility(View.GONE);
            this.activity.mainEditLayout.setVisibility(View.GONE);
            // The return keeps the closing steps from running right after the panel opens.
            return;
        }
        this.activity.textEditLayout.setVisibility(View.VISIBLE);
        this.activity.mainShaderLayout.setVisibility(View.GONE);
    }
}
