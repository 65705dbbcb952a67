/*
 * Text color panel for the photo editor. Tapping a swatch in the horizontal ColorAdapter list, or
 * confirming a color in a wheel dialog from ColorPickerDialogBuilder, forwards that color to
 * editListener.applyTextColor. A wheel choice also repaints the picker button's delegate. The
 * transparency SeekBar writes its 0 to 255 value into the Activity_EditPhoto behind editListener,
 * both into textAlpha and onto textView's colors. editListener must be set by the host before
 * these fire, or they do nothing.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.fragments.text;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.activities.Activity_EditPhoto;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.photoeditor.RoundFrameLayout;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.adapters.ColorAdapter;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.listeners.EditPhotoListener;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.photoeditor.ColorPickerDelegate;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

public class TextColorFragment extends Fragment implements ColorAdapter.ColorChangeListener {
    public ColorAdapter colorAdapter;
    public RecyclerView colorRecycler;
    /**
     * Set from outside. The SeekBar code casts it to Activity_EditPhoto, so transparency works
     * only when it is that activity.
     */
    public EditPhotoListener editListener;
    /**
     * Its ColorPickerDelegate is repainted with the last color confirmed in the wheel dialog.
     */
    public RoundFrameLayout pickerButton;
    public SeekBar transparencySeekBar;

    /**
     * ColorAdapter calls this when a swatch is tapped. With no editListener, the pick is dropped.
     */
    @Override
    public void onColorSelected(int color) {
        if (this.editListener != null) {
            this.editListener.applyTextColor(color);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_color, container, false);
        this.transparencySeekBar = view.findViewById(R.id.sbTranparencyText);
        this.colorRecycler = view.findViewById(R.id.recycler_color_text);
        this.colorRecycler.setHasFixedSize(true);
        this.colorRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter receives this fragment as its ColorChangeListener, which routes swatch taps
        // to onColorSelected.
        this.colorAdapter = new ColorAdapter(getActivity(), this);
        this.colorRecycler.setAdapter(this.colorAdapter);
        this.pickerButton = view.findViewById(R.id.btn_picker_color_text);
        this.pickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap of the picker button.
                ColorPickerDialogBuilder builder = ColorPickerDialogBuilder.with(TextColorFragment.this.getActivity());
                builder.setTitle("Select color");
                builder.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
                builder.density(12);
                builder.setPositiveButton("OK", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        // Without editListener, pressing OK changes nothing, including the
                        // button's look.
                        if (TextColorFragment.this.editListener != null) {
                            TextColorFragment.this.editListener.applyTextColor(selectedColor);
                            // Each delegate change is followed by update(). The button first takes
                            // the chosen color as backgroundColor, then the icChecked resource
                            // color as checkedColor.
                            ColorPickerDelegate delegate = TextColorFragment.this.pickerButton.getDelegate();
                            delegate.backgroundColor = selectedColor;
                            delegate.update();
                            ColorPickerDelegate delegate2 = TextColorFragment.this.pickerButton.getDelegate();
                            delegate2.checkedColor = TextColorFragment.this.getResources().getColor(R.color.icChecked);
                            delegate2.update();
                        }
                    }
                });
                // Cancel adds no behavior beyond the dialog closing.
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.build().show();
            }
        });
        // The range 0 to 255 matches the 8-bit alpha channel, where 255 is fully opaque.
        this.transparencySeekBar.setMax(255);
        // This runs before the listener is attached, so the starting value does not call
        // onProgressChanged or touch the text.
        this.transparencySeekBar.setProgress(255);
        this.transparencySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (TextColorFragment.this.editListener != null) {
                    // Throws ClassCastException if editListener is any other EditPhotoListener.
                    Activity_EditPhoto editPhoto = (Activity_EditPhoto) TextColorFragment.this.editListener;
                    // The alpha is stored on the activity in textAlpha as well as applied to the
                    // text below. Because withAlpha replaces the alpha rather than scaling it,
                    // repeated moves never compound.
                    editPhoto.textAlpha = progress;
                    // withAlpha keeps the RGB of every state and replaces only alpha. For example,
                    // 0xFFFF0000 at progress 128 becomes 0x80FF0000. textView must be
                    // non-null.
                    editPhoto.textView.setTextColor(editPhoto.textView.getTextColors().withAlpha(progress));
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
