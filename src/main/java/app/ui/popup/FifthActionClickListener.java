package app.ui.popup;

import android.view.View;
import android.widget.PopupWindow;

import app.download.ui.listener.SelectionPanel;

public final class FifthActionClickListener implements View.OnClickListener {
    public final SelectionPanel.MenuActions action;
    public final PopupWindow popup;

    /**
     * Runs the fifth action when present. The popup always closes, including when the action is
     * null.
     */
    @Override
    public final void onClick(View view) {
        if (action != null) {
            action.onRetry();
        }
        popup.dismiss();
    }

    public FifthActionClickListener(SelectionPanel.MenuActions action, PopupWindow popup) {
        this.action = action;
        this.popup = popup;
    }
}
