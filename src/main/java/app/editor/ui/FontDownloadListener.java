package app.editor.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.apputils.MyApp;

import net.idik.lib.cipher.so.CipherClient;

/**
 * Downloads a missing font into the font directory and shows a cancellable progress dialog.
 */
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
        // pendingPosition lets FontListAdapter select this row automatically once the file exists
        // on a later bind.
        adapter.pendingPosition = position;
        adapter.selectedPosition = position;

        String fontName = this.fontName;

        i.o.a.j_2 downloadManager = new i.o.a.j_2();
        Dialog dialog = new Dialog(adapter.context);
        dialog.requestWindowFeature(1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_custom_progress);
        ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressbar);

        ((ImageView) dialog.findViewById(R.id.btnCancel))
                .setOnClickListener(new DownloadCancelListener(adapter, downloadManager, dialog));
        dialog.show();

        // The remote path ends in the same file name as the local path. This is what lets
        // FontListAdapter's exists check find the font afterwards.
        Uri downloadUri = Uri.parse(CipherClient.getAsseturl() + "fonts/" + fontName);
        new StringBuilder().append("downloadUri = ").append(downloadUri);

        Uri destinationUri = Uri.parse(MyApp.fontDirectory + "/" + fontName);
        new StringBuilder().append("destinationUri = ").append(destinationUri);

        i.o.a.c request = new i.o.a.c(downloadUri);
        request.f = new i.o.a.a();
        request.e = destinationUri;
        request.k = i.o.a.c.a.NORMAL;
        request.i_4 = new DownloadProgressListener(adapter, dialog, progressBar);

        i.o.a.d manager = downloadManager.a_4;
        // The dialog is already showing when this check runs. If a_4 is null, the click throws
        // instead of starting a download.
        if (manager != null) {
            int id = manager.d.incrementAndGet();
            request.h = manager;
            // The request is added while holding the same lock DownloadCancelListener holds when
            // it flags and clears the list.
            synchronized (manager.a) {
                manager.a.add(request);
            }
            request.c_3 = id;
            manager.b.add(request);
        } else {
            throw new IllegalStateException("add(...) called on a released ThinDownloadManager.");
        }
    }
}
