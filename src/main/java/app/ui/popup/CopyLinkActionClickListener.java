package app.ui.popup;

import android.view.View;
import android.widget.PopupWindow;

import app.download.ui.listener.HistoryAdapter;

public final class CopyLinkActionClickListener implements View.OnClickListener {
    public final HistoryAdapter.MenuActions action;
    public final PopupWindow popup;

    /**
     * Runs the copy-link action if present. The popup is dismissed whether or not an action exists.
     */
    @Override
    public final void onClick(View view) {
        if (action != null) {
            action.onCopyLink();
        }
        popup.dismiss();
    }

    public CopyLinkActionClickListener(HistoryAdapter.MenuActions action, PopupWindow popup) {
        this.action = action;
        this.popup = popup;
    }
}
