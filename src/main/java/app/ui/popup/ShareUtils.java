/*
 * Static helpers for sharing: a host list that ClipboardListener matches copied text against,
 * copying text to the clipboard, and opening a URL in the Instagram app.
 */
package app.ui.popup;

import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.Toast;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.apputils.MyApp;

public class ShareUtils {

    public static final String[] knownHosts = new String[]{
    };

    public static void copyToClipboard(String text) {
        // The toast is shown only on the main thread, where a looper exists; the clipboard is
        // written from any thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(MyApp.instance.getApplicationContext(), R.string.clipboard_copy_text, Toast.LENGTH_SHORT).show();

        }
        ClipboardManager clipboardManager = (ClipboardManager) MyApp.instance.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setText(text);
    }

    public static void openInInstagram(String url) {

        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Limited to the Instagram package; the application context needs FLAG_ACTIVITY_NEW_TASK
        // to start an activity.
        intent.setPackage("com.instagram.android");

        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApp.instance.getApplicationContext().startActivity(intent);

        } catch (ActivityNotFoundException e) {
            // Instagram app is not installed
        }
    }

}
