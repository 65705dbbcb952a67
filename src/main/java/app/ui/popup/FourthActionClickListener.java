package app.ui.popup;

import android.view.View;
import android.widget.PopupWindow;

import app.download.ui.listener.SelectionPanel;

public final class FourthActionClickListener implements View.OnClickListener {
    public final SelectionPanel.ActionCallback action;
    public final PopupWindow popup;

    /**
     * Runs the fourth action if one is given. The popup is dismissed in every case.
     */
    @Override
    public final void onClick(View view) {
        SelectionPanel.ActionCallback action = this.action;
        PopupWindow popupWindow = this.popup;
        if (action != null) {
            action.onFourthAction();
        }
        popupWindow.dismiss();
    }

    public FourthActionClickListener(SelectionPanel.ActionCallback action, PopupWindow popup) {
        this.action = action;
        this.popup = popup;
    }
}
