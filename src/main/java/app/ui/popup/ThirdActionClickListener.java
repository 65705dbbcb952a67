package app.ui.popup;

import android.view.View;
import android.widget.PopupWindow;

import app.download.ui.listener.HistoryAdapter;

public final class ThirdActionClickListener implements View.OnClickListener {
    public final HistoryAdapter.MenuActions action;
    public final PopupWindow popup;

    /**
     * Runs the third action when set. The popup is always dismissed afterwards, even with a null
     * action.
     */
    @Override
    public final void onClick(View view) {
        if (action != null) {
            action.onCopyCaption();
        }
        popup.dismiss();
    }

    public ThirdActionClickListener(HistoryAdapter.MenuActions action, PopupWindow popup) {
        this.action = action;
        this.popup = popup;
    }
}
