/*
 * Cancel button of the font download dialog. It stops every request queued on the given download
 * manager, which FontDownloadListener creates per tap, and then closes the dialog.
 */
package app.editor.ui;

import android.app.Dialog;
import android.view.View;

import com.thin.downloadmanager.ThinDownloadManager;

public class DownloadCancelListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ThinDownloadManager downloadManager;

    public DownloadCancelListener(FontListAdapter adapter, ThinDownloadManager downloadManager, Dialog dialog) {
        this.downloadManager = downloadManager;
        this.dialog = dialog;
    }

    @Override public void onClick(View view) {
        downloadManager.cancelAll();

        dialog.dismiss();
    }
}
