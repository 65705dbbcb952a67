/*
 * Turns the five fan-menu choices of a download row into actions: copying its link or text to the
 * clipboard, passing its url to ShareUtils.openInInstagram, or retrying by dropping the row and
 * announcing a data change for its url. DownloadsAdapter builds a new instance on each fan-button
 * click.
 */
package app.download.ui.listener;

import android.text.TextUtils;

import app.download.cache.DownloadItem;
import app.ui.popup.ShareUtils;

/**
 * Menu actions for one DownloadsAdapter row, always acting on the item given at construction.
 */
public class DownloadMenuListener implements HistoryAdapter.MenuActions {
    public final DownloadsAdapter adapter;
    public final DownloadItem item;

    public DownloadMenuListener(DownloadsAdapter adapter, DownloadItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onCopyLink() {
        // The null and empty checks make a row without a url do nothing instead of copying an
        // empty string.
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
        // Order matters: removeItem drops the row, cancels the url in DownloadQueue and schedules
        // deletion of its stored record, then the broadcast carries that same url. item must not
        // be null here, since no check guards it.
        DownloadsAdapter.removeItem(adapter, item);
        DownloadsAdapter.broadcastDataChanged(adapter, item.url);
    }

    @Override
    public void onCopyCaption() {
        final CharSequence description = item.description;
        final StringBuilder stringBuilder = new StringBuilder() ;
        // An empty description copies nothing, so the clipboard keeps what it held.
        if (!TextUtils.isEmpty(description)) {
            stringBuilder.append(description);
            ShareUtils.copyToClipboard(stringBuilder.toString());
        }
    }

    @Override
    public void onCopyAll() {

        final CharSequence title = item.title;
        final CharSequence description = item.description;
        final StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(title)) {
            stringBuilder.append(title);
        }
        if (!TextUtils.isEmpty(description)) {
            stringBuilder.append(description);
        }
        // Title and description are joined with no separator, so title "Sun" and description "set"
        // copy as "Sunset"; if both are empty an empty string is still copied.
        ShareUtils.copyToClipboard(stringBuilder.toString());
    }
}
