/*
 * Toggles colorEditPager after hiding the colour pick layout. When the pager is not VISIBLE, it
 * goes through showview, slides up over 500 ms, and both the text and main edit bars are hidden.
 * Otherwise the text edit bar comes back and the pager is hidden directly, without showview.
 */
package app.editor.listeners;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class ColorPagerToggleListener implements View.OnClickListener {
    private final Activity_EditName activity;

    public ColorPagerToggleListener(Activity_EditName act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        this.activity.colorPickLayout.setVisibility(View.GONE);
        if (this.activity.colorEditPager.getVisibility() != View.VISIBLE) {
            this.activity.showview(this.activity.colorEditPager);
            YoYo.with(Techniques.SlideInUp).duration(500L).repeat(0).playOn(this.activity.colorEditPager);
            this.activity.textEditLayout.setVisibility(View.GONE);
            this.activity.mainEditLayout.setVisibility(View.GONE);
            // The return keeps the closing steps from running right after the pager opens.
            return;
        }
        this.activity.textEditLayout.setVisibility(View.VISIBLE);
        this.activity.colorEditPager.setVisibility(View.GONE);
    }
}
