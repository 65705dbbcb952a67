/*
 * Shares the current video through the system share sheet. onClick wraps the file at videoPath in
 * a FileProvider content URI, attaches it with promotional text and starts an ACTION_SEND intent.
 * If no app can take the intent, a toast is shown instead.
 */
package app.seltalin.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.seltalin.activity.Activity_FullVideo;

import java.io.File;

public class FullVideoShareListener implements View.OnClickListener {
    public final Activity_FullVideo activity;

    public FullVideoShareListener(Activity_FullVideo activity){
        this.activity = activity;
    }


    @Override
    public void onClick(View view){
        File file = new File(activity.videoPath);

        // The authority is the package name plus ".provider". It must match a FileProvider
        // declared for this app, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", file);

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey, Now you can download your friend's Whatsapp Status through QBit Music App. \n\n Get App From Google PlayStore\n" + "http://bit.ly/" );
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
