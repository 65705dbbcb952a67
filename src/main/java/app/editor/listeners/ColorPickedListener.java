package app.editor.listeners;

import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.TextView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class ColorPickedListener implements i.g.a.g.a {

    public final Activity_EditName editName;

    public ColorPickedListener(Activity_EditName editName) {
        this.editName = editName;
    }

    @Override
    public void a(DialogInterface dialogInterface, int color, Integer[] integer) {
        // Integer.toHexString gives ARGB digits, so 0xFF336699 becomes "#ff336699". The shadow
        // then uses strokeWidth, neonRadius and glowRadius.
        String newColor = "#" + Integer.toHexString(color);
        editName.defaultColorHex = newColor;
        // The swatch and the selected text's shadow take the same colour.
        editName.shadowColorImage.setBackgroundColor(Color.parseColor(newColor));
        ((TextView) editName.selectedView.findViewById(R.id.maintext)).setShadowLayer(editName.strokeWidth, editName.neonRadius, editName.glowRadius, Color.parseColor(editName.defaultColorHex));
    }
}
