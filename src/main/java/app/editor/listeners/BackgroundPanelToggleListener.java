/*
 * Toggles the background pager. It first clears the selection look of each text sticker in
 * dynamicStickerFrame: it removes the ll_view1 background, hides delete_text and turns the text
 * edit bar off. Then it shows bgPagerLayout with a 500 ms slide-up if that layout was not visible,
 * or calls showview(null) if it was.
 */
package app.editor.listeners;

import android.view.View;
import android.widget.ImageView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class BackgroundPanelToggleListener implements View.OnClickListener {

    public final Activity_EditName editName;

    public BackgroundPanelToggleListener(Activity_EditName editName) {
        this.editName = editName;
    }

    @Override
    public void onClick(View v) {
        editName.colorPickLayout.setVisibility(View.GONE);
        // i advances only after a child succeeds. An exception on any child is printed and
        // returns, so later children stay as they are and the pager is not toggled.
        int i = 0;
        while (i < editName.dynamicStickerFrame.getChildCount()) {
            try {
                // Each child must hold both ll_view1 and delete_text; a missing one makes
                // findViewById return null and throws.
                editName.dynamicStickerFrame.getChildAt(i).findViewById(R.id.ll_view1).setBackground(null);
                ((ImageView) editName.dynamicStickerFrame.getChildAt(i).findViewById(R.id.delete_text)).setVisibility(View.INVISIBLE);
                // This is called once per child, so with no children it never runs here.
                editName.setTextEditVisible(false);
                i++;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }

        // Both INVISIBLE and GONE count as closed, so either one opens the pager.
        if (editName.bgPagerLayout.getVisibility() != View.VISIBLE) {
            editName.showview(editName.bgPagerLayout);
            YoYo.with(Techniques.SlideInUp).duration(500).repeat(0).playOn(editName.bgPagerLayout);
        } else {
            editName.showview(null);
        }
    }
}
