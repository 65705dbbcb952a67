/*
 * Offers the saved image at activity.picturePath to the apps that handle a "set as" request,
 * through a chooser titled "Set as:".
 */
package app.editor.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_ShareImage;

import java.io.File;

public class ShareImageSetAsListener implements View.OnClickListener {
    private final Activity_ShareImage activity;

    public ShareImageSetAsListener(Activity_ShareImage act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // picturePath is shared through the app's file provider, and the type is always JPEG.
            intent.setDataAndType(FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(activity.picturePath)), "image/jpeg");
            // The read grant lets the chosen app open the content URI without storage permission.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra("mimeType", "image/jpeg");
            activity.startActivity(Intent.createChooser(intent, "Set as:"));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "Something went wrong !", Toast.LENGTH_SHORT).show();
        }
    }
}
