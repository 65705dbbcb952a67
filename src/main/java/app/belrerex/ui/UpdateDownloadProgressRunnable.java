/*
 * Moves one history row's circular progress forward: it finds the row by url, reaches its view
 * holder, computes the overall percentage across all parts, and either sets it or hides the
 * circle. Rows that are off screen, and urls not in the list, are skipped.
 */
package app.belrerex.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.download.cache.DownloadItem;
import app.ui.viewholder.ProgressViewHolder;

/**
 * Updates the circular progress of the history row matching url. finishedCount is the count of
 * finished parts, and progress is the current part's percentage.
 */
public final class UpdateDownloadProgressRunnable implements Runnable {
    public final HistoryFragment fragment;
    public final String url;
    public final int finishedCount;
    public final int progress;

    @Override
    public final void run() {
        DownloadItem item = new DownloadItem();
        item.url = url;
        List<DownloadItem> downloads = fragment.downloads;
        // downloads stays null until LoadPagesRunnable has assigned the loaded list.
        if (downloads != null) {
            int idx = downloads.indexOf(item);
            if (idx > -1) {
                DownloadItem listedItem = fragment.downloads.get(idx);
                // Returns null for a position with no laid-out view, so updates for off-screen
                // rows are dropped.
                RecyclerView.ViewHolder holder = fragment.recyclerView.findViewHolderForAdapterPosition(idx);
                if (holder != null && holder instanceof ProgressViewHolder) {
                    ProgressViewHolder viewHolder = (ProgressViewHolder) holder;
                    viewHolder.circleProgress.setVisibility(View.VISIBLE);
                    // Example: listedItem.count 5, finishedCount 2, progress 40 gives
                    // (200 + 40) * 100 / 500 = 48. An item count of 0 throws ArithmeticException.
                    int percent = (finishedCount * 100 + progress) * 100 / (listedItem.count * 100);
                    // Progress only goes forward: a lower value, such as 30 while the circle shows
                    // 48, or one past 100, such as count 2, finishedCount 2, progress 10 giving
                    // 105, hides the circle instead.
                    if (percent >= viewHolder.circleProgress.getProgress() && percent <= 100) {
                        viewHolder.circleProgress.setProgress(percent);
                    } else {
                        viewHolder.circleProgress.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    public UpdateDownloadProgressRunnable(HistoryFragment fragment, String url, int finishedCount, int progress) {
        this.fragment = fragment;
        this.url = url;
        this.finishedCount = finishedCount;
        this.progress = progress;
    }


}
