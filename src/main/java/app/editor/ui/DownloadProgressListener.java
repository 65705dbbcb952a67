package app.editor.ui;

import android.app.Dialog;
import android.widget.ProgressBar;

import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListenerV1;

/**
 * Carries the adapter, dialog and progress bar for one download. FontDownloadListener creates a
 * new one for each request.
 */
public class DownloadProgressListener implements DownloadStatusListenerV1 {
    public final FontListAdapter adapter;
    public final Dialog dialog;
    public final ProgressBar progressBar;

    public DownloadProgressListener(FontListAdapter adapter, Dialog dialog, ProgressBar progressBar) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.progressBar = progressBar;
    }

    /**
     * The font file is now in place: the dialog closes and the rows bind again, so the waiting row
     * (pendingPosition) applies the font.
     */
    @Override
    public void onDownloadComplete(DownloadRequest request) {
        dialog.dismiss();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDownloadFailed(DownloadRequest request, int errorCode, String errorMessage) {
        dialog.dismiss();
    }

    @Override
    public void onProgress(DownloadRequest request, long totalBytes, long downloadedBytes, int progress) {
        progressBar.setProgress(progress);
    }
}
