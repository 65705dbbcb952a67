package app.download.ui.listener;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.instaSaver.design.activities.Activity_Belrerex;

public final class SelectionModeListener implements View.OnLongClickListener {

    public final SelectionPanel owner;

    public SelectionModeListener(SelectionPanel selectionPanel) {
        this.owner = selectionPanel;
    }

    // A long press enters selection mode, unless it is already active
    @Override
    public final boolean onLongClick(View view) {
        // Returning false leaves an already active long press unconsumed.
        if (this.owner.selectionMode) {
            return false;
        }
        if (this.owner.listener != null) {
            ((Activity_Belrerex) this.owner.listener).headerView.setVisibility(8);
            ((Activity_Belrerex) this.owner.listener).selectionBar.setVisibility(0);
        }
        SelectionPanel selectionPanel = this.owner;
        selectionPanel.selectionMode = true;
        // Selection mode always starts with nothing selected.
        selectionPanel.selectedItems.clear();
        SelectionPanel selectionPanel2 = this.owner;
        // Every row is rebound so each one picks up the new mode.
        this.owner.notifyItemRangeChanged(0, selectionPanel2.items.size());
        return true;
    }
}
