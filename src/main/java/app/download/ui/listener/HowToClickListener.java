package app.download.ui.listener;

import android.view.View;

import app.belrerex.ui.BelrerexFragment;

public final class HowToClickListener implements View.OnClickListener {
    public final DownloadsAdapter owner;

    public HowToClickListener(DownloadsAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Does nothing without a callback. The callback must be an BelrerexFragment, or the
        // cast throws.
        if (this.owner.listener != null) {
            ((BelrerexFragment) this.owner.listener).toggleHowToItem();
        }
    }
}
