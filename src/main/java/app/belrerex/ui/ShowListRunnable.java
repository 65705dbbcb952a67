package app.belrerex.ui;

import android.view.View;

import app.download.ui.listener.HistoryAdapter;

/**
 * Replaces the empty view with the list and attaches a new HistoryAdapter over the loaded
 * downloads. Must run on the UI thread.
 */
public final class ShowListRunnable implements Runnable {
    public final HistoryFragment fragment;

    @Override
    public final void run() {
        fragment.emptyView.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.VISIBLE);
        fragment.adapter = new HistoryAdapter(fragment.getActivity(), fragment.downloads, false);
        fragment.adapter.selectionHost = (HistoryAdapter.SelectionModeHost) fragment.callback;
        fragment.recyclerView.setAdapter(fragment.adapter);
    }

    public ShowListRunnable(HistoryFragment fragment) {
        this.fragment = fragment;
    }


}
