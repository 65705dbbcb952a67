/*
 * On a tap, rebinds every row of the color background list and then passes the captured MyBgPojo
 * to applyBackground on the editing activity. The adapter's listener must be an Activity_EditName;
 * any other implementation makes the cast throw.
 */
package app.editor.ui;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.MyBgPojo;

public class ColorBackgroundClickListener implements View.OnClickListener {

    public final ColorBackgroundAdapter adapter;
    public final int position;
    public final MyBgPojo pojo;

    public ColorBackgroundClickListener(ColorBackgroundAdapter adapter, int position, MyBgPojo pojo) {

        this.adapter = adapter;
        this.position = position;
        this.pojo = pojo;
    }

    @Override
    public void onClick(View view) {
        adapter.notifyDataSetChanged();
        ((Activity_EditName) adapter.listener).applyBackground(this.pojo);
    }
}
