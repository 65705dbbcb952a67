/*
 * Applies a tiled pattern image to the editor's selected text. On tap it marks the position as
 * selected in PatternAdapter and rebinds, then loads a bitmap with Glide from
 * CipherClient.getAsseturl() plus "pattern/" plus the item's entry. When the bitmap arrives it
 * sets a repeating BitmapShader on both the main and shadow text paints. The adapter's listener
 * must be an Activity_EditName for the casts to work.
 */
package app.editor.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

import net.idik.lib.cipher.so.CipherClient;

public class PatternClickListener implements View.OnClickListener {

    public final PatternAdapter adapter;
    public final int position;

    public PatternClickListener(PatternAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedPosition = position;
        // Rebinds at once so the selection highlight appears before the image download finishes.
        adapter.notifyDataSetChanged();
        RequestManager mglide = Glide.with(this.adapter.context);
        mglide.asBitmap().load(CipherClient.getAsseturl() + "pattern/" + this.adapter.patterns.get(position)).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        TextView mainText = ((Activity_EditName) adapter.listener).selectedView.findViewById(R.id.maintext);
                        TextView shadowText = ((Activity_EditName) adapter.listener).selectedView.findViewById(R.id.shadowtext);
                        // REPEAT in both directions tiles the bitmap across text of any size; each
                        // paint gets its own shader instance.
                        mainText.getPaint().setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                        shadowText.getPaint().setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                        // Changing the paint does not redraw a view by itself, so both views are
                        // invalidated.
                        mainText.invalidate();
                        shadowText.invalidate();
                        adapter.notifyDataSetChanged();
                }
            });
    }
}
