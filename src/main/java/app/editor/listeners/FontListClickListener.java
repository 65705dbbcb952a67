/*
 * Toggles the font picker panel of the name editor. Each click hides the color picker, reads the
 * selected view's main text and the font list from the stored configuration JSON, and fills the
 * font recycler with a new adapter for that text. If the font panel is hidden it is shown with a
 * half-second slide-in and both edit bars are hidden; otherwise the panel is closed and only the
 * text edit bar comes back. Any exception is printed and ends the click.
 */
package app.editor.listeners;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.Gson;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.apputils.MyApp;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.ResorceConfig;

import java.util.List;

import app.editor.ui.FontListAdapter;

public class FontListClickListener implements View.OnClickListener {

    public final Activity_EditName editName;

    public FontListClickListener(Activity_EditName editName) {
        this.editName = editName;
    }

    @Override
    public void onClick(View v) {
        editName.colorPickLayout.setVisibility(View.GONE);
        try {
            RecyclerView fontRecycler = editName.fontRecycler;
            // Needs selectedView set and holding a maintext TextView; if not, the exception is
            // caught before any panel visibility changes.
            String text = ((TextView) editName.selectedView.findViewById(R.id.maintext)).getText().toString();
            Gson parser = new Gson();
            // Font list comes from the stored app configuration JSON
            List<String> fonts = parser.fromJson(MyApp.getInstance().getSharedPreferences("myappneww", Context.MODE_PRIVATE).getString("KEY_ALL_APPS", ""),
                    ResorceConfig.class).getFonts();
            // The adapter is rebuilt on every click, including the one that closes the panel.
            fontRecycler.setAdapter(new FontListAdapter(editName, text, editName, fonts));
            if (editName.mainFontLayout.getVisibility() != View.VISIBLE) {
                editName.showview(editName.mainFontLayout);
                YoYo.with(Techniques.SlideInUp).duration(500).repeat(0).playOn(editName.mainFontLayout);
                // Opening hides both edit bars. Closing brings back only the text edit bar.
                editName.textEditLayout.setVisibility(View.GONE);
                editName.mainEditLayout.setVisibility(View.GONE);
            } else {
                editName.showview(null);
                editName.textEditLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
