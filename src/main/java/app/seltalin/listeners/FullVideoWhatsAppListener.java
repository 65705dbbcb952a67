/*
 * Sends the current video straight to WhatsApp. onClick builds a FileProvider URI for videoPath,
 * then tries the regular WhatsApp package first and the business package second. Each attempt uses
 * an ACTION_SEND intent pinned to that package. If neither package has a launch intent, or the
 * chosen one cannot take the send, the user sees a not-installed toast.
 */
package app.seltalin.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.seltalin.activity.Activity_FullVideo;

import java.io.File;

public class FullVideoWhatsAppListener implements View.OnClickListener {
    public final Activity_FullVideo activity;


    public FullVideoWhatsAppListener(Activity_FullVideo activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        try {
            // Both apps get the same FileProvider URI as the share action.
            Uri uri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", new File(activity.videoPath));
            // A non-null launch intent serves as the install check. When both packages are
            // present, the regular app wins.
            if (activity.getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.whatsapp") != null) {
                Intent whatsappIntent = new Intent();
                whatsappIntent.setAction(Intent.ACTION_SEND);
                whatsappIntent.setPackage("com.whatsapp");
                whatsappIntent.setType(activity.getMimeType(uri));
                whatsappIntent.putExtra(Intent.EXTRA_STREAM, uri);
                whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(whatsappIntent);
            } else if (activity.getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.whatsapp.w4b") != null) {
                Intent businessIntent = new Intent();
                businessIntent.setAction(Intent.ACTION_SEND);
                // setPackage limits resolution to that one app, so no chooser is shown.
                businessIntent.setPackage("com.whatsapp.w4b");
                businessIntent.setType(activity.getMimeType(uri));
                businessIntent.putExtra(Intent.EXTRA_STREAM, uri);
                businessIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(businessIntent);
            } else {
                Toast.makeText(activity, activity.getResources().getString(R.string.whatsapp_not_installed), Toast.LENGTH_SHORT).show();
            }
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, activity.getResources().getString(R.string.whatsapp_not_installed), Toast.LENGTH_SHORT).show();
        }
    }
}
