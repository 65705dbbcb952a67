package app.editor.ui;

import android.app.Dialog;
import android.view.View;

import java.util.Iterator;

/**
 * Cancel button of the font download dialog. It flags every listed request, clears the list, then
 * dismisses the dialog.
 */
public class DownloadCancelListener implements View.OnClickListener {
    public final Dialog dialog;
    public final i.o.a.j_2 downloadManager;

    public DownloadCancelListener(FontListAdapter adapter, i.o.a.j_2 downloadManager, Dialog dialog) {
        this.downloadManager = downloadManager;
        this.dialog = dialog;
    }

    @Override public void onClick(View view) {
        i.o.a.d manager = downloadManager.a_4;
        if (manager != null) {
            // Flagging and clearing under one lock stops a concurrently added request from being
            // cleared unflagged.
            synchronized (manager.a) {
                Iterator iterator = manager.a.iterator();
                while(iterator.hasNext()) {
                    ((i.o.a.c)iterator.next()).g = true;
                }

                manager.a.clear();
            }
        } else {
            throw new IllegalStateException("cancelAll() called on a released ThinDownloadManager.");
        }

        // Not reached when a_4 is null, because the throw comes first.
        dialog.dismiss();
    }
}
