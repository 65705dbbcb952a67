package app.editor.ui;

import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * Carries the adapter, dialog and progress bar for one download. FontDownloadListener creates a
 * new one for each request.
 */
public class DownloadProgressListener implements i.o.a.h_2 {
    public final FontListAdapter adapter;
    public final Dialog dialog;
    public final ProgressBar progressBar;

    public DownloadProgressListener(FontListAdapter adapter, Dialog dialog, ProgressBar progressBar) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.progressBar = progressBar;
    }
}
