/*
 * Receives the colour picked on the wheel dialog. It stores the colour as a hex string on the
 * activity, paints shadowColorImage with it, and sets it as the shadow colour of the maintext
 * TextView inside selectedView.
 */
package app.editor.listeners;

import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.TextView;

import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class ShadowColorPickedListener implements ColorPickerClickListener {

    public final Activity_EditName editName;

    public ShadowColorPickedListener(Activity_EditName editName) {
        this.editName = editName;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int color, Integer[] integer) {
        // Integer.toHexString gives ARGB digits, so 0xFF336699 becomes "#ff336699". The shadow
        // then uses shadowRadius, shadowDx and shadowDy, in the order ShadowXListener uses.
        String newColor = "#" + Integer.toHexString(color);
        // The colour is stored before the shadow is set, because the shadow call reads
        // shadowColorHex back from the activity.
        editName.shadowColorHex = newColor;
        editName.shadowColorImage.setBackgroundColor(Color.parseColor(newColor));
        ((TextView) editName.selectedView.findViewById(R.id.maintext)).setShadowLayer(editName.shadowRadius, editName.shadowDx, editName.shadowDy, Color.parseColor(editName.shadowColorHex));
    }
}
