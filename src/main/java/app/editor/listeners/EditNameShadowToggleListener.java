/*
 * Shows or hides the shadow controls for the name view that is selected in the editor. Each click
 * reads whether that view's shadowlayout1 is visible and flips it. The same click keeps
 * isShadowEnabled, the opacity and gap panels, the none-shadow panel and the switch icon in step
 * with it.
 */
package app.editor.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class EditNameShadowToggleListener implements View.OnClickListener {
    private final Activity_EditName activity;

    public EditNameShadowToggleListener(Activity_EditName act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        // selectedView must be set and must contain shadowlayout1, or getVisibility below throws.
        ConstraintLayout cslayout = this.activity.selectedView.findViewById(R.id.shadowlayout1);
        // The layout's own visibility holds the toggle state, so a visible layout means the next
        // click turns the shadow off.
        if (cslayout.getVisibility() == View.VISIBLE) {
            this.activity.isShadowEnabled = false;
            this.activity.opacityLayout.setVisibility(View.GONE);
            this.activity.gapLayout.setVisibility(View.GONE);
            this.activity.noneShadowLayout.setVisibility(View.VISIBLE);
            this.activity.shadowSwitch.setImageResource(R.drawable.ic_shadow_off);
            cslayout.setVisibility(View.GONE);
            return;
        }
        // Turning on also clears any shadow already drawn on maintext, using zero radius, offsets
        // and colour, before the controls appear.
        this.activity.isShadowEnabled = true;
        this.activity.opacityLayout.setVisibility(View.VISIBLE);
        this.activity.gapLayout.setVisibility(View.VISIBLE);
        this.activity.noneShadowLayout.setVisibility(View.GONE);
        this.activity.shadowSwitch.setImageResource(R.drawable.ic_shadow_on);
        ((TextView) this.activity.selectedView.findViewById(R.id.maintext)).setShadowLayer(0.0f, 0.0f, 0.0f, 0);
        cslayout.setVisibility(View.VISIBLE);
    }
}
