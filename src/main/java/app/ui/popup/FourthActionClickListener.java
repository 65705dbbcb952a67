package app.ui.popup;

import android.view.View;
import android.widget.PopupWindow;

import app.download.ui.listener.SelectionPanel;

public final class FourthActionClickListener implements View.OnClickListener {
    public final SelectionPanel.MenuActions action;
    public final PopupWindow popup;

    /**
     * Runs the fourth action if one is given. The popup is dismissed in every case.
     */
    @Override
    public final void onClick(View view) {
        if (action != null) {
            action.onDelete();
        }
        popup.dismiss();
    }

    public FourthActionClickListener(SelectionPanel.MenuActions action, PopupWindow popup) {
        this.action = action;
        this.popup = popup;
    }
}
