/*
 * Applies a downloaded font when its row is tapped. It marks the row selected and refreshes the
 * list. It saves the file name under FONT_STYLE in shared preferences, where GradientListAdapter
 * reads it to style its previews. It then sets the same typeface on the main and shadow text views
 * of the editor's selected view.
 */
package app.editor.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.apputils.MyApp;

public class FontSelectListener implements View.OnClickListener {
    public final FontListAdapter adapter;
    public final int position;
    public final String fontName;

    public FontSelectListener(FontListAdapter adapter, int position, String fontName) {
        this.adapter = adapter;
        this.position = position;
        this.fontName = fontName;
    }

    @Override public void onClick(View view) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        SharedPreferences.Editor edit = MyApp.getAppContext().getSharedPreferences("myappneww", Context.MODE_PRIVATE).edit();
        edit.putString("FONT_STYLE", fontName);
        edit.apply();
        // The host must be Activity_EditName, and its selectedView must contain both text views;
        // otherwise the cast or the typeface calls throw.
        Activity_EditName activity = (Activity_EditName) adapter.host;
        TextView mainText = (TextView) activity.selectedView.findViewById(R.id.maintext);
        TextView shadowText = (TextView) activity.selectedView.findViewById(R.id.shadowtext);
        // The font is read from the font directory by name, so the file must already exist there.
        Typeface typeface = Typeface.createFromFile(MyApp.fontDirectory + "/" + this.fontName);
        mainText.setTypeface(typeface);
        shadowText.setTypeface(typeface);
    }
}
