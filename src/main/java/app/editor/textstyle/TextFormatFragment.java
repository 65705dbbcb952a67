/*
 * Inflates the format page and makes this fragment the click handler of every direct child of its
 * root. It then turns each tapped button's tag into a single call on the host.
 */
package app.editor.textstyle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.listeners.TextFormatHost;

/**
 * Format page: alignment (tags a1 to a3) and style or caps (tags s1 to s6) buttons.
 */
public class TextFormatFragment extends Fragment implements View.OnClickListener {
    public TextFormatHost host;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_text_format, container, false);
        // Only direct children get the listener, so a button nested inside another group is never
        // wired.
        for (int i = 0; i < view.getChildCount(); i++) {
            view.getChildAt(i).setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        String tag = (String) v.getTag();
        // With no host set, taps are ignored before the tag is read.
        if (host == null) {
            return;
        }
        // Every child needs a tag of one letter plus digits. For example, "a2" calls
        // setTextAlign(2) and "s5" calls setTextStyle(5).
        int value = Integer.parseInt(tag.substring(1));
        // Any first letter other than 'a' goes to setTextStyle.
        if (tag.charAt(0) == 'a') {
            host.setTextAlign(value);
        } else {
            host.setTextStyle(value);
        }
    }
}
