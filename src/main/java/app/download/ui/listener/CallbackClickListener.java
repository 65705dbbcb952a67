package app.download.ui.listener;

import android.view.View;

import app.belrerex.ui.BelrerexFragment;

public final class CallbackClickListener implements View.OnClickListener {
    public final ViewerPanel owner;

    public CallbackClickListener(ViewerPanel adapter) {
        this.owner = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Does nothing without a callback. The callback must be an BelrerexFragment, or the
        // cast throws.
        if (this.owner.listener != null) {
            ((BelrerexFragment) this.owner.listener).toggleLoadingItem();
        }
    }
}
