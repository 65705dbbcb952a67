/*
 * Handles the yes button of CreationAdapter's delete dialog by deleting the file of the creation
 * at the captured position. Only when the delete succeeds does it dismiss the dialog, remove the
 * entry from the adapter's list and rebind every row.
 */
package app.editor.ui;

import android.view.View;

import java.io.File;

public class DeleteClickListener implements View.OnClickListener {

    public final CreationAdapter adapter;
    public final int position;

    public DeleteClickListener(CreationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        try {
            // Goes on only if the entry is non-null, its path is not blank and the file exists;
            // otherwise the tap does nothing and the dialog stays open.
            if (!(this.adapter.creations.get(this.position) == null || this.adapter.creations.get(this.position).getFile().getAbsolutePath().trim().isEmpty() || !this.adapter.creations.get(this.position).getFile().exists())) {
                File file = this.adapter.creations.get(this.position).getFile();
                if (file.exists()) {
                    if (file.delete()) {
                        this.adapter.deleteDialog.dismiss();
                        this.adapter.creations.remove(this.position);
                        this.adapter.notifyDataSetChanged();
                    } else {
                        // If the delete fails, the path is printed to standard output and the
                        // dialog and list stay as they were.
                        System.out.println("file not Deleted :" + this.adapter.creations.get(this.position).getFile().getAbsolutePath());
                    }
                }
            }
        } catch (Exception exception) {
            // Any exception above, such as an out-of-range position, is printed and the tap is
            // ignored.
            exception.printStackTrace();
        }
    }
    }
