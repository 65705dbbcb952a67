/*
 * Handles the save button on the image screen. onClick swaps the button icon, then copies the file
 * at the activity's imagePath into savePath and reports the outcome in a toast. The icon changes
 * before the copy, so it reads as saved whether the copy succeeds, fails or is skipped.
 */
package app.seltalin.listeners;

import android.view.View;
import android.widget.Toast;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.seltalin.activity.Activity_Fullimage;

import java.io.File;

public class FullimageSaveListener implements View.OnClickListener {
    public final Activity_Fullimage activity;

    public FullimageSaveListener(Activity_Fullimage activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        activity.saveButton.setImageResource(R.drawable.ic_saved);
        copyFile(new File(activity.imagePath));
    }

    private void copyFile(File file) {
        try {
            // savePath is joined by plain concatenation, so it needs a trailing separator:
            // "/x/Saved/" plus "a.jpg" gives "/x/Saved/a.jpg".
            File savedFile = new File(activity.savePath + file.getName());
            if (!savedFile.exists()) {
                activity.copyFile(file, savedFile);
                Toast.makeText(activity, activity.getResources().getString(R.string.save_successful_message), Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(activity, "File is already exist....", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
            Toast.makeText(activity, activity.getResources().getString(R.string.save_error_message), Toast.LENGTH_SHORT).show();
        }
    }
}
