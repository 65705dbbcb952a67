/*
 * Toggles the activity's shadow panel on each click. If the panel is showing, the click calls
 * showview with null and brings back the text edit bar. Otherwise it picks which shadow controls
 * to show, hides the text and main edit bars, passes the panel to showview and slides it up over
 * 500 ms.
 */
package app.editor.listeners;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class ShadowPanelToggleListener implements View.OnClickListener {
    private final Activity_EditName activity;

    public ShadowPanelToggleListener(Activity_EditName act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.shadowContentLayout.getVisibility() == View.VISIBLE) {
            this.activity.showview(null);
            this.activity.textEditLayout.setVisibility(View.VISIBLE);
            return;
        }
        // With shadow on, the opacity and gap controls show and the no-shadow layout hides. With
        // it off, only the no-shadow layout shows.
        if (this.activity.isShadowEnabled) {
            this.activity.opacityLayout.setVisibility(View.VISIBLE);
            this.activity.gapLayout.setVisibility(View.VISIBLE);
            this.activity.noneShadowLayout.setVisibility(View.GONE);
        } else {
            this.activity.opacityLayout.setVisibility(View.GONE);
            this.activity.gapLayout.setVisibility(View.GONE);
            this.activity.noneShadowLayout.setVisibility(View.VISIBLE);
        }
        this.activity.textEditLayout.setVisibility(View.GONE);
        this.activity.mainEditLayout.setVisibility(View.GONE);
        this.activity.showview(this.activity.shadowContentLayout);
        YoYo.with(Techniques.SlideInUp).duration(500L).repeat(0).playOn(this.activity.shadowContentLayout);
    }
}
