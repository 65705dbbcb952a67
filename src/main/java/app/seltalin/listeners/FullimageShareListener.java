/*
 * Shares the current image through the system share sheet. onClick wraps the file at imagePath in
 * a FileProvider content URI, attaches it with a store link built from the app's package name, and
 * starts an ACTION_SEND intent. If no app can take the intent, a toast is shown.
 */
package app.seltalin.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.seltalin.activity.Activity_Fullimage;

import java.io.File;

public class FullimageShareListener implements View.OnClickListener {
    public final Activity_Fullimage activity;

    public FullimageShareListener(Activity_Fullimage activity){
        this.activity = activity;
    }


    @Override
    public void onClick(View view){
        File file = new File(activity.imagePath);

        // The authority is the package name plus ".provider". It must match a FileProvider
        // declared for this app, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", file);

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getApplicationContext().getPackageName());
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType(activity.getMimeType(uri));
        // The read grant lets the receiving app open the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(shareIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "Something went Wrong...", Toast.LENGTH_SHORT).show();
        }
    }
}
