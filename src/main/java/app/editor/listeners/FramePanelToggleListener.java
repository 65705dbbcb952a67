/*
 * Toggles the frame panel. When mainFrameLayout is not VISIBLE, it turns the text edit bar off,
 * sets a new FrameListAdapter on frameRecycler, shows the panel and slides it up over 500 ms.
 * Otherwise it calls showview(null).
 */
package app.editor.listeners;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

import app.editor.ui.FrameListAdapter;

public class FramePanelToggleListener implements View.OnClickListener {

    public final Activity_EditName editName;

    public FramePanelToggleListener(Activity_EditName editName) {
        this.editName = editName;
    }

    @Override
    public void onClick(View v) {
        // This sits outside the try, so the colour pick layout is hidden even if the steps below
        // throw.
        editName.colorPickLayout.setVisibility(View.GONE);
        try {
            if (editName.mainFrameLayout.getVisibility() != View.VISIBLE) {
                editName.setTextEditVisible(false);
                // The activity fills both constructor arguments, and a new adapter is made each
                // time the panel opens.
                FrameListAdapter adapter = new FrameListAdapter(editName, editName);
                editName.frameRecycler.setAdapter(adapter);
                editName.showview(editName.mainFrameLayout);
                YoYo.with(Techniques.SlideInUp).duration(500).repeat(0).playOn(editName.mainFrameLayout);
            } else {
                editName.showview(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
