package app.belrerex.ui;

import app.download.ui.listener.DownloadsAdapter;

/**
 * Builds a new DownloadsAdapter over the fragment's current downloads and attaches it. It touches
 * views, so it must run on the UI thread.
 */
public final class SetAdapterRunnable implements Runnable {
    public final BelrerexFragment fragment;

    @Override
    public final void run() {
                fragment.adapter = new DownloadsAdapter(fragment.requestManager, fragment.downloads, fragment);
        fragment.recyclerView.setAdapter(fragment.adapter);
    }

    public SetAdapterRunnable(BelrerexFragment fragment) {
        this.fragment = fragment;
    }


}
