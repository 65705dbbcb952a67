package app.ui.popup;

import android.view.View;
import android.widget.PopupWindow;

import app.download.ui.listener.HistoryAdapter;

public final class RetryActionClickListener implements View.OnClickListener {
    public final HistoryAdapter.MenuActions action;
    public final PopupWindow popup;

    /**
     * Runs the retry action when present. The popup always closes, including when the action is
     * null.
     */
    @Override
    public final void onClick(View view) {
        if (action != null) {
            action.onRetry();
        }
        popup.dismiss();
    }

    public RetryActionClickListener(HistoryAdapter.MenuActions action, PopupWindow popup) {
        this.action = action;
        this.popup = popup;
    }
}
