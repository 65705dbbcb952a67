/*
 * On click, passes the text from the holder's URL field to the owner's listener, cast to
 * BelrerexFragment, and then clears the field.
 */
package app.download.ui.listener;

import android.view.View;

import app.belrerex.ui.BelrerexFragment;
import app.ui.viewholder.HomeViewHolder;

public final class SubmitClickListener implements View.OnClickListener {
    public final HomeViewHolder holder;

    public final DownloadsAdapter owner;

    public SubmitClickListener(DownloadsAdapter adapter, HomeViewHolder homeViewHolder) {
        this.owner = adapter;
        this.holder = homeViewHolder;
    }

    @Override
    public final void onClick(View view) {
        if (owner.listener != null) {
            ((BelrerexFragment) owner.listener).submitUrl(holder.urlInput, holder.urlInput.getText().toString());
        }
        // The field is cleared even when no listener is set, so the typed text is then discarded.
        this.holder.urlInput.setText("");
    }
}
