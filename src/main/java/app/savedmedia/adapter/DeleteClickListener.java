/*
 * Handles the confirm button of the delete dialog. It deletes the file of the row at the position
 * captured when the dialog was built, then closes the dialog and drops that row from the adapter's
 * list. If the file is missing or File.delete() returns false, the dialog stays open.
 */
package app.savedmedia.adapter;

import android.view.View;

import java.io.File;

public class DeleteClickListener implements View.OnClickListener {
    public final MyMediaAdapter adapter;
    public final int position;

    public DeleteClickListener(MyMediaAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        try {
            if (adapter.items.get(position) != null && !adapter.items.get(position).file.getAbsolutePath().trim().isEmpty() && adapter.items.get(position).file.exists()) {
                File file = adapter.items.get(position).file;
                if (file.exists()) {
                    if (file.delete()) {
                        adapter.dialog.dismiss();
                        adapter.items.remove(position);
                        // Refreshing the whole list rebinds the remaining rows, so their listeners
                        // capture positions that match the shortened list.
                        adapter.notifyDataSetChanged();
                    } else {
                        System.out.println("file not Deleted :" + adapter.items.get(position).file.getAbsolutePath());
                    }
                }
            }

        } catch (Exception e) {
            // Any exception, such as an index that is now out of range, is only printed and the
            // dialog stays open.
            e.printStackTrace();
        }
    }
}
