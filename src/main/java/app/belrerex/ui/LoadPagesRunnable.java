/*
 * Loads every DownloadItem row whose page_status is 2 through PageRepository's content resolver,
 * stores the list as the history fragment's downloads, then posts ShowListRunnable, or
 * ShowEmptyViewRunnable for an empty result, to the UI thread if the fragment is still added.
 */
package app.belrerex.ui;

import android.database.Cursor;

import java.util.ArrayList;

import app.download.cache.DownloadItem;
import app.download.cache.PageRepository;

public final class LoadPagesRunnable implements Runnable {
    public final HistoryFragment fragment;

    @Override
    public final void run() {
        // The status is passed as the string "2" to fill the selection placeholder; a null cursor
        // leaves the list empty.
        Cursor cursor = PageRepository.INSTANCE.resolver.query(DownloadItem.CONTENT_URI, null, "page_status = ?", new String[]{String.valueOf(2)}, null);
        ArrayList<DownloadItem> items = new ArrayList<>();
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    items.add(DownloadItem.fromCursor(cursor));
                }
            } finally {
                // Closing in finally releases the cursor even if DownloadItem.fromCursor throws.
                cursor.close();
            }
        }
        fragment.downloads = items;
        if (items.size() > 0) {
            if (fragment.isAdded()) {
                fragment.getActivity().runOnUiThread(new ShowListRunnable(fragment));
            }
        } else if (fragment.isAdded()) {
            fragment.getActivity().runOnUiThread(new ShowEmptyViewRunnable(fragment));
        }
    }

    public LoadPagesRunnable(HistoryFragment fragment) {
        this.fragment = fragment;
    }


}
