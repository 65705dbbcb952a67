package app.ui.popup;

import android.view.View;
import android.widget.PopupWindow;

import app.download.ui.listener.HistoryAdapter;

public final class CopyCaptionActionClickListener implements View.OnClickListener {
    public final HistoryAdapter.MenuActions action;
    public final PopupWindow popup;

    /**
     * Runs the copy-caption action when set. The popup is always dismissed afterwards, even with
     * a null action.
     */
    @Override
    public final void onClick(View view) {
        if (action != null) {
            action.onCopyCaption();
        }
        popup.dismiss();
    }

    public CopyCaptionActionClickListener(HistoryAdapter.MenuActions action, PopupWindow popup) {
        this.action = action;
        this.popup = popup;
    }
}
