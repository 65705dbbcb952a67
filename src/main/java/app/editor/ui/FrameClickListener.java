/*
 * Applies the tapped frame to the editing activity, or removes it for row 0, and then moves the
 * FrameAdapter highlight to the tapped row.
 */
package app.editor.ui;

import android.graphics.Color;
import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

import app.permission.ResourceIds;

public class FrameClickListener implements View.OnClickListener {

    public final FrameAdapter adapter;
    public final int position;

    public FrameClickListener(FrameAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Activity_EditName activity = (Activity_EditName) adapter.listener;
        try {
            // Row 0 removes the frame image, paints the frame view black, makes the overlay
            // transparent and shows shadowlayout1 again in each child of dynamicStickerFrame.
            if (this.position == 0) {
                // No frame: clear the frame and show the text shadows again
                activity.frameImage.setImageDrawable(null);
                activity.frameImage.setBackgroundColor(activity.getResources().getColor(R.color.black));
                activity.overLayout.setBackgroundColor(Color.TRANSPARENT);
                activity.isFrameApplied = false;
                for (int i = 0; i < activity.dynamicStickerFrame.getChildCount(); i++) {
                    activity.dynamicStickerFrame.getChildAt(i).findViewById(R.id.shadowlayout1).setVisibility(View.VISIBLE);
                }
            } else {
                // Rows are shifted by the "none" entry, so row 3 uses entry 2 of
                // ResourceIds.frameImages and frameBackgrounds. Both arrays need an entry for
                // every frame row. Text shadows are hidden while a frame is applied.
                int frameIndex = this.position - 1;
                activity.frameImage.setImageResource(ResourceIds.frameImages[frameIndex]);
                activity.overLayout.setBackgroundResource(ResourceIds.frameBackgrounds[frameIndex]);
                activity.isFrameApplied = true;
                for (int i = 0; i < activity.dynamicStickerFrame.getChildCount(); i++) {
                    activity.dynamicStickerFrame.getChildAt(i).findViewById(R.id.shadowlayout1).setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // A child without shadowlayout1, or a missing array entry, throws. The exception is
            // only logged, and the remaining steps in the try are skipped.
            e.printStackTrace();
        }
        // This runs even after an exception, so the highlight always moves to the tapped row.
        adapter.selectedPosition = this.position - 1;
        adapter.notifyDataSetChanged();
    }
}
