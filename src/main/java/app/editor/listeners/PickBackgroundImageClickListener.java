/*
 * Passes the tap to the activity's pickImage with the argument 2, where
 * PickTextureImageClickListener passes 3; nothing else happens here.
 */
package app.editor.listeners;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class PickBackgroundImageClickListener implements View.OnClickListener {

    public final Activity_EditName editName;

    public PickBackgroundImageClickListener(Activity_EditName editName) {
        this.editName = editName;
    }

    @Override
    public void onClick(View v) {
        editName.pickImage(2);
    }
}
