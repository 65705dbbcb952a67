package app.editor.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_Setting;

/**
 * Settings: opens the app's Instagram page. Name art editor: offers to remove the watermark,
 * showing the dialog that leads to the rewarded ad.
 */
public class InstaClickListener implements View.OnClickListener {
    public Activity_Setting setting;
    public Activity_EditName activity;

    public InstaClickListener(Activity_Setting setting) {
        this.setting = setting;
    }

    public InstaClickListener(Activity_EditName activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity != null) {
            activity.watermarkDialog.show();
            return;
        }
        try {
            // Placeholder page: the app's Instagram page is not named anywhere in the code.
            setting.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_app_page/")));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
