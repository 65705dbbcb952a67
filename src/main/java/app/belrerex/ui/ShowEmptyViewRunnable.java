/*
 * Shows HistoryFragment's empty view and hides its grid with GONE, so the grid takes no layout
 * space. Both views must already be bound by onActivityCreated.
 */
package app.belrerex.ui;

import android.view.View;

public class ShowEmptyViewRunnable implements Runnable {
    public final HistoryFragment fragment;

    public ShowEmptyViewRunnable(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.emptyView.setVisibility(View.VISIBLE);
        this.fragment.recyclerView.setVisibility(View.GONE);
    }
}
