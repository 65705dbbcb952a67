/*
 * Performs the copy, open and retry actions for a history row through ShareUtils and
 * DownloadUtils. Unlike the download-list actions, retry restarts the download directly and leaves
 * the row in the list.
 */
package app.download.ui.listener;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

import app.common.util.DownloadUtils;
import app.download.cache.DownloadItem;
import app.ui.popup.ShareUtils;
import app.ui.viewholder.ProgressViewHolder;

/**
 * Menu actions for one HistoryAdapter row. The holder is kept so a retry can update that row's
 * progress view.
 */
public class HistoryMenuListener implements HistoryAdapter.MenuActions {
    public final HistoryAdapter adapter;
    public final DownloadItem item;
    public final ProgressViewHolder holder;

    public HistoryMenuListener(HistoryAdapter adapter, DownloadItem item, ProgressViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onCopyLink() {
        // Link actions do nothing when item or its url is missing.
        if (item != null &&!TextUtils.isEmpty(item.url)) {
            ShareUtils.copyToClipboard(item.url);
        }
    }

    @Override
    public void onOpenInInstagram() {

        if (item != null &&!TextUtils.isEmpty(item.url)) {
            ShareUtils.openInInstagram(item.url);
        }

    }



    @Override
    public void onRetry() {
        // The download restarts for the url, so item must not be null.
        Toast.makeText(adapter.context, R.string.download_result_start, Toast.LENGTH_SHORT).show();
        DownloadUtils.startDownload(item.url);
        // The row's progress view is hidden once the restart has been requested.
        holder.circleProgress.setVisibility(View.GONE);

    }

    @Override
    public void onCopyCaption() {
        CharSequence description = item.description;
        StringBuilder stringBuilder = new StringBuilder();
        // An empty description copies nothing, leaving the clipboard unchanged.
        if (!TextUtils.isEmpty(description)) {
            stringBuilder.append(description);
            String text = stringBuilder.toString();
            if(!TextUtils.isEmpty(text)&&text!=null) {
                ShareUtils.copyToClipboard(text);
            }

        }
    }

    @Override
    public void onCopyAll() {
        CharSequence title = item.title;
        CharSequence description = item.description;
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(title)) {
            stringBuilder.append(title);
        }
        if (!TextUtils.isEmpty(description)) {
            stringBuilder.append(description);
        }
        String text = stringBuilder.toString();
        // Title and description are joined with no separator, so title "A" and description "B"
        // copy as "AB"; with both empty an empty string is copied.
        ShareUtils.copyToClipboard(text);


    }
}
