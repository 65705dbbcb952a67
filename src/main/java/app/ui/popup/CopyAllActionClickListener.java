package app.ui.popup;

import android.view.View;
import android.widget.PopupWindow;

import app.download.ui.listener.HistoryAdapter;

public final class CopyAllActionClickListener implements View.OnClickListener {
    public final HistoryAdapter.MenuActions action;
    public final PopupWindow popup;

    /**
     * Runs the copy-all action when one is set, then always dismisses the popup, even with a null
     * action.
     */
    @Override
    public final void onClick(View view) {
        if (action != null) {
            action.onCopyAll();
        }
        popup.dismiss();
    }

    public CopyAllActionClickListener(HistoryAdapter.MenuActions action, PopupWindow popup) {
        this.action = action;
        this.popup = popup;
    }
}
