/*
 * Builds the font page each time its view is created. It collects typefaces from three sources in
 * order, inflates one sample item per typeface into fontList, and wires each item and the size
 * slider to host. While host is null, taps and slider moves do nothing.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.fragments.text;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.apputils.MyApp;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.listeners.TextSizeListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Font page: a row of typefaces (the system ones, the app's asset fonts and the fonts downloaded
 * for the name art editor) and a text size slider.
 */
public class TextFontFragment extends Fragment {
    /**
     * Set by the owner; each callback checks it for null.
     */
    public TextSizeListener host;
    public LinearLayout fontList;
    public SeekBar sizeBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_font, container, false);
        fontList = view.findViewById(R.id.fontList);
        sizeBar = view.findViewById(R.id.seekbar_text_size);
        List<Typeface> typefaces = new ArrayList<>();
        typefaces.add(Typeface.DEFAULT);
        typefaces.add(Typeface.SERIF);
        typefaces.add(Typeface.MONOSPACE);
        try {
            // list returns names inside the font folder, so the folder prefix is added back; a
            // listing failure drops only the asset fonts.
            for (String name : getActivity().getAssets().list("font")) {
                typefaces.add(Typeface.createFromAsset(getActivity().getAssets(), "font/" + name));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // listFiles returns null when the directory is missing or unreadable, which leaves only
        // the system and asset fonts.
        File[] files = new File(MyApp.fontDirectory).listFiles();
        if (files != null) {
            for (File file : files) {
                try {
                    // A file that cannot be read as a font throws here and is skipped without
                    // stopping the loop.
                    typefaces.add(Typeface.createFromFile(file));
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
        // final so each click listener captures the typeface of its own row.
        for (final Typeface typeface : typefaces) {
            // Inflated with fontList for its layout params but not attached; addView attaches it.
            TextView item = (TextView) inflater.inflate(R.layout.item_font, fontList, false);
            item.setTypeface(typeface);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (host != null) {
                        host.setTextFont(typeface);
                    }
                }
            });
            fontList.addView(item);
        }
        // The initial 30 is set before the listener is attached, so it is not sent to host.
        sizeBar.setMax(100);
        sizeBar.setProgress(30);
        sizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (host != null) {
                    // Sizes below 8 are raised to 8; e.g. progress 3 sends 8 and progress 30 sends
                    // 30.
                    host.setTextSize(Math.max(8, progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        return view;
    }
}
