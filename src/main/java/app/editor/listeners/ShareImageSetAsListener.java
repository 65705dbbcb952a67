package app.editor.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_ShareImage;

/**
 * Opens the system "Set as" chooser for the picture saved on the share screen.
 */
public class ShareImageSetAsListener implements View.OnClickListener {
    private final Activity_ShareImage activity;

    public ShareImageSetAsListener(Activity_ShareImage act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent intent = new Intent("android.intent.action.ATTACH_DATA");
            intent.addCategory("android.intent.category.DEFAULT");
            // picturePath is parsed as a URI as it stands, and the type is always JPEG.
            intent.setDataAndType(Uri.parse(activity.picturePath), "image/jpeg");
            intent.putExtra("mimeType", "image/jpeg");
            activity.startActivity(Intent.createChooser(intent, "Set as:"));
        } catch (Exception e) {
            // Any exception while building or starting the intent is logged and shown as a short
            // toast. It does not propagate.
            e.printStackTrace();
            Toast.makeText(activity, "Something went wrong !", Toast.LENGTH_SHORT).show();
        }
    }
}
