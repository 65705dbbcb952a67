/*
 * Long-press handler that puts a HistoryAdapter into selection mode. When a host is set, it hides
 * the host's header and shows its selection bar. It then clears any earlier selection and rebinds
 * all rows so they show their selection state.
 */
package app.download.ui.listener;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.instaSaver.design.activities.Activity_Belrerex;

public final class SelectionModeListener implements View.OnLongClickListener {

    public final HistoryAdapter owner;

    public SelectionModeListener(HistoryAdapter adapter) {
        this.owner = adapter;
    }

    // A long press enters selection mode, unless it is already active
    @Override
    public final boolean onLongClick(View view) {
        if (this.owner.selectionMode) {
            // Returning false leaves the long press unconsumed while selection mode is already on.
            return false;
        }
        if (this.owner.selectionHost != null) {
            ((Activity_Belrerex) this.owner.selectionHost).headerView.setVisibility(View.GONE);
            ((Activity_Belrerex) this.owner.selectionHost).selectionBar.setVisibility(View.VISIBLE);
        }
        this.owner.selectionMode = true;
        this.owner.selectedItems.clear();
        // Every row is rebound, not just the one pressed.
        this.owner.notifyItemRangeChanged(0, this.owner.items.size());
        return true;
    }
}
