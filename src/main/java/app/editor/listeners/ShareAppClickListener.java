/*
 * Builds a promotional text with a short link made from the package name and offers it through the
 * system share chooser.
 */
package app.editor.listeners;

import android.content.Intent;
import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_Setting;

public class ShareAppClickListener implements View.OnClickListener {
    public final Activity_Setting setting;

    public ShareAppClickListener(Activity_Setting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // A new builder is stored on the settings activity on every click, so text from
            // earlier clicks never piles up.
            setting.builder = new StringBuilder();
            setting.builder.append("What's Your Mood Today??\n\n Create amazing Video according to your mood with Name Art: -");
            setting.builder.append("http://bit.ly/").append(setting.getPackageName());
            shareIntent.putExtra(Intent.EXTRA_TEXT, setting.builder.toString());
            setting.startActivity(Intent.createChooser(shareIntent, "Share App..."));
        } catch (Exception e) {
            // Any exception is only printed, and the click then has no further effect.
            e.printStackTrace();
        }
    }
}
