package app.download.ui.listener;

import android.view.View;

import app.common.util.AppPrefs;
import app.download.cache.DownloadItem;
import app.ui.viewholder.ProgressViewHolder;

public final class ExportClickListener implements View.OnClickListener {
    public final ProgressViewHolder holder;

    public final DownloadItem item;

    public final SelectionPanel owner;

    public ExportClickListener(SelectionPanel selectionPanel, DownloadItem downloadItem, ProgressViewHolder progressViewHolder) {
        this.owner = selectionPanel;
        this.item = downloadItem;
        this.holder = progressViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Unlike SelectAllClickListener, this passes false and also hands the row's holder to
        // ExportAction.
        AppPrefs.animateClick(view, false, new ExportAction(owner, item, holder));
    }
}
