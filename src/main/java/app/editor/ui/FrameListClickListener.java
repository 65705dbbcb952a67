/*
 * Sends the tapped frame to the editor. Position 0 passes the literal "No Frame"; other positions
 * pass the frame's URL, built the same way as FrameListAdapter's thumbnail. It then stores
 * position - 1 as the selection, so the None tile stores -1, and refreshes every row.
 */
package app.editor.ui;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

import net.idik.lib.cipher.so.CipherClient;

public class FrameListClickListener implements View.OnClickListener {
    public final FrameListAdapter adapter;
    public final int position;

    public FrameListClickListener(FrameListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (position == 0) {
            ((Activity_EditName) adapter.host).loadFrame("No Frame");
        } else {
            String assetUrl = CipherClient.getAsseturl();
            String frameName = adapter.frames.get(position - 1);
            ((Activity_EditName) adapter.host).loadFrame(assetUrl + "frames/" + frameName);
        }
        adapter.selectedPosition = position - 1;
        adapter.notifyDataSetChanged();
    }
}
