package app.belrerex.ui;

import android.view.View;

import app.download.ui.listener.SelectionPanel;

/**
 * Replaces the empty view with the list and attaches a new SelectionPanel over the loaded
 * downloads. Must run on the UI thread.
 */
public final class ShowListRunnable implements Runnable {
    public final HistoryFragment fragment;

    @Override
    public final void run() {
        fragment.emptyView.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.VISIBLE);
        fragment.adapter = new SelectionPanel(fragment.getActivity(), fragment.downloads, false);
        fragment.adapter.listener = (SelectionPanel.AdPlacement) fragment.callback;
        fragment.recyclerView.setAdapter(fragment.adapter);
    }

    public ShowListRunnable(HistoryFragment fragment) {
        this.fragment = fragment;
    }


}
