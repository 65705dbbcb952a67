/*
 * Recolors the main and shadow text of the editor's selected text element with the tapped swatch
 * color, and records the tap in the ColorAdapter so its highlight moves.
 */
package app.editor.ui;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class ColorTextClickListener implements View.OnClickListener {

    public final ColorAdapter adapter;
    public final int position;

    public ColorTextClickListener(ColorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The index is stored first so the color lookup and the later highlight redraw both use
        // the same position.
        adapter.selectedPosition = this.position;
        int color = adapter.colors[adapter.selectedPosition];
        Activity_EditName activity = (Activity_EditName) adapter.listener;
        // selectedView must be non-null and must contain both maintext and shadowtext.
        TextView mainText = (TextView) activity.selectedView.findViewById(R.id.maintext);
        TextView shadowText = (TextView) activity.selectedView.findViewById(R.id.shadowtext);
        // Color every character separately
        SpannableString spannable = new SpannableString(mainText.getText().toString());
        for (int i = 0; i < spannable.length(); i++) {
            spannable.setSpan(new ForegroundColorSpan(color), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A paint shader takes over from the span color when drawing, so both shaders are removed
        // for the new color to appear.
        mainText.getPaint().setShader(null);
        shadowText.getPaint().setShader(null);
        mainText.setText(spannable);
        // The shadow text receives the same spannable, so it ends up with the main text's
        // characters and color.
        shadowText.setText(spannable);
        adapter.notifyDataSetChanged();
    }
}
