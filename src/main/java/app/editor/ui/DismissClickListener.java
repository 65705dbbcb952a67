/*
 * Closes CreationAdapter's current delete dialog without deleting anything; it serves as the
 * dialog's no button.
 */
package app.editor.ui;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final CreationAdapter adapter;

    public DismissClickListener(CreationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

        this.adapter.deleteDialog.dismiss();
    }

}
