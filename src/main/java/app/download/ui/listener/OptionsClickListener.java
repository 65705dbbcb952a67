/*
 * Click handler for a History row's options icon. It keeps the adapter, the item and the row's
 * view holder, and on each click wraps all three in a new OptionsPopupAction that
 * DownloadUtils.animateClick receives along with the clicked view.
 */
package app.download.ui.listener;

import android.view.View;

import app.common.util.DownloadUtils;
import app.download.cache.DownloadItem;
import app.ui.viewholder.ProgressViewHolder;

public final class OptionsClickListener implements View.OnClickListener {
    /**
     * The holder later supplies the popup's context and its anchor view.
     */
    public final ProgressViewHolder holder;

    public final DownloadItem item;

    public final HistoryAdapter owner;

    public OptionsClickListener(HistoryAdapter adapter, DownloadItem downloadItem, ProgressViewHolder progressViewHolder) {
        this.owner = adapter;
        this.item = downloadItem;
        this.holder = progressViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Unlike OpenFolderClickListener, this passes false and also hands the row's holder to
        // OptionsPopupAction.
        DownloadUtils.animateClick(view, false, new OptionsPopupAction(owner, item, holder));
    }
}
