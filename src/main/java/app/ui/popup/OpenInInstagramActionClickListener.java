package app.ui.popup;

import android.view.View;
import android.widget.PopupWindow;

import app.download.ui.listener.HistoryAdapter;

public final class OpenInInstagramActionClickListener implements View.OnClickListener {
    public final HistoryAdapter.MenuActions action;
    public final PopupWindow popup;

    /**
     * Runs the open-in-Instagram action if one is given. The popup is dismissed in every case.
     */
    @Override
    public final void onClick(View view) {
        if (action != null) {
            action.onOpenInInstagram();
        }
        popup.dismiss();
    }

    public OpenInInstagramActionClickListener(HistoryAdapter.MenuActions action, PopupWindow popup) {
        this.action = action;
        this.popup = popup;
    }
}
