/*
 * Handles a tap on a background row: it rebinds every row of the owning adapter and then passes
 * the row's MyBgPojo to applyBackground on the editing activity. The adapter's listener must be an
 * Activity_EditName, or the cast throws.
 */
package app.editor.ui;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.MyBgPojo;

public class BackgroundClickListener implements View.OnClickListener {

    public final BackgroundAdapter owner;
    public final int position;
    public final MyBgPojo pojo;

    public BackgroundClickListener(BackgroundAdapter owner, int position, MyBgPojo pojo) {
        this.owner = owner;
        this.position = position;
        this.pojo = pojo;
    }

    @Override
    public void onClick(View view) {
        owner.notifyDataSetChanged();
        ((Activity_EditName) owner.listener).applyBackground(this.pojo);
    }
}
