/*
 * Dismisses the delete confirmation dialog stored in the adapter's dialog field when cancel is
 * tapped, leaving the list and files as they are.
 */
package app.savedmedia.adapter;

import android.view.View;

public class CancelDeleteListener implements View.OnClickListener {
    public final MyMediaAdapter adapter;

    public CancelDeleteListener(MyMediaAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.dialog.dismiss();
    }
}
