/*
 * Builds the shared style page: inflates the layout, fills a horizontal colour row and wires two
 * SeekBars. Colour picks come back through onColorSelected, and slider moves through
 * onValueChanged with the slider's number. Subclasses call createView from onCreateView and
 * override only the callbacks they need; both default to doing nothing.
 */
package app.editor.textstyle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.adapters.ColorAdapter;

/**
 * Layout shared by the stroke, highlight, shadow and spacing pages: a colour row and up to two
 * sliders. A page passes -1 as the maximum of a slider it does not use.
 */
public abstract class TextStyleFragment extends Fragment implements ColorAdapter.ColorChangeListener {

    public View createView(LayoutInflater inflater, ViewGroup container, int max1, int max2) {
        View view = inflater.inflate(R.layout.fragment_text_style, container, false);
        RecyclerView colorRecycler = view.findViewById(R.id.recycler_color_style);
        colorRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The fragment is passed as the adapter's ColorChangeListener, so picks reach the
        // subclass's onColorSelected override.
        colorRecycler.setAdapter(new ColorAdapter(getActivity(), this));
        // The numbering is fixed here: seekbar_style1 reports as slider 1 and seekbar_style2 as
        // slider 2.
        setupSlider(view.findViewById(R.id.seekbar_style1), 1, max1);
        setupSlider(view.findViewById(R.id.seekbar_style2), 2, max2);
        return view;
    }

    public void setupSlider(SeekBar seekBar, final int slider, int max) {
        // Any negative max hides the bar and gives it no listener, so it never reports. A max of
        // zero still shows a bar with one position.
        if (max < 0) {
            seekBar.setVisibility(View.GONE);
            return;
        }
        seekBar.setMax(max);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is not checked, so progress set from code is reported too.
                onValueChanged(slider, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void onColorSelected(int color) {
    }

    /**
     * Default no-op; pages with sliders override it.
     */
    public void onValueChanged(int slider, int value) {
    }
}
