/*
 * Handles a tap on a font row whose file is not yet on the device. It marks the row as both
 * pending and selected, opens a titleless progress dialog with a cancel button, and queues a
 * download of the font from the asset URL into the app's font directory. When the download
 * completes, DownloadProgressListener dismisses the dialog and refreshes the adapter. The rebind
 * then finds the file and the pending row, and clicks that row to apply the font.
 */
package app.editor.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.apputils.MyApp;

import com.thin.downloadmanager.DefaultRetryPolicy;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.ThinDownloadManager;

import net.idik.lib.cipher.so.CipherClient;

public class FontDownloadListener implements View.OnClickListener {
    public final FontListAdapter adapter;
    public final int position;
    public final String fontName;

    public FontDownloadListener(FontListAdapter adapter, int position, String fontName) {
        this.adapter = adapter;
        this.position = position;
        this.fontName = fontName;
    }

    @Override public void onClick(View view) {
        // FontListAdapter checks pendingPosition after the refresh, to auto-select this row once
        // its file exists.
        adapter.pendingPosition = position;
        adapter.selectedPosition = position;


        // A new manager is made on each tap, so the cancel button only cancels this tap's
        // download.
        ThinDownloadManager downloadManager = new ThinDownloadManager();
        Dialog dialog = new Dialog(adapter.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_custom_progress);
        ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressbar);

        ((ImageView) dialog.findViewById(R.id.btnCancel))
                .setOnClickListener(new DownloadCancelListener(adapter, downloadManager, dialog));
        dialog.show();

        // Source and destination use the same file name, so the file lands where FontListAdapter
        // later looks for it by that name.
        Uri downloadUri = Uri.parse(CipherClient.getAsseturl() + "fonts/" + fontName);
        new StringBuilder().append("downloadUri = ").append(downloadUri);

        Uri destinationUri = Uri.parse(MyApp.fontDirectory + "/" + fontName);
        new StringBuilder().append("destinationUri = ").append(destinationUri);

        // The status listener gets the dialog and the progress bar. It uses them to show progress
        // and to close the dialog on completion or failure.
        DownloadRequest request = new DownloadRequest(downloadUri)
                .setRetryPolicy(new DefaultRetryPolicy())
                .setDestinationURI(destinationUri)
                .setPriority(DownloadRequest.Priority.NORMAL)
                .setStatusListener(new DownloadProgressListener(adapter, dialog, progressBar));
        downloadManager.add(request);
    }
}
