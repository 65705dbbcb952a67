/*
 * Applies a tapped gradient to the editor text. The stored entry is a comma list of two or three
 * colors; with two, an empty string is passed as the third argument. The selection is stored
 * before the editor call and the refresh runs after it, so the filter icon then shows on this row.
 */
package app.editor.ui;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class GradientItemClickListener implements View.OnClickListener {
    public final GradientListAdapter adapter;
    public final int position;

    public GradientItemClickListener(GradientListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override public void onClick(View view) {
        String gradient = this.adapter.gradients.get(this.position);
        String[] splitString = gradient.split(",");
        this.adapter.selectedPosition = this.position;

        if (splitString.length == 2) {
            ((Activity_EditName) this.adapter.host).applyGradientText(splitString[0], splitString[1], "");
        } else {
            ((Activity_EditName) this.adapter.host).applyGradientText(splitString[0], splitString[1], splitString[2]);
        }
        this.adapter.notifyDataSetChanged();
    }
}
