/*
 * Sets up four 0 to 100 sliders for brightness, contrast, saturation and hue, and attaches one
 * listener to each, passing this fragment. The listeners read callback and hueBar from here, so
 * callback must hold the Activity_EditPhoto before any slider moves.
 */
package editor.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

public class TuneFragment extends Fragment {

    /**
     * Marker interface with no methods; the listeners cast callback to Activity_EditPhoto.
     */
    public interface TuneCallback {}

    public TuneCallback callback;

    public SeekBar brightnessBar, contrastBar, saturationBar, hueBar;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_image_tune, viewGroup, false);

        saturationBar = view.findViewById(R.id.seekbar_saturation);
        brightnessBar = view.findViewById(R.id.seekbar_brightness);
        contrastBar = view.findViewById(R.id.seekbar_contrast);
        hueBar = view.findViewById(R.id.seekbar_hue);

        brightnessBar.setProgress(0);
        brightnessBar.setMax(100);

        hueBar.setProgress(0);
        hueBar.setMax(100);

        contrastBar.setProgress(0);
        contrastBar.setMax(100);

        saturationBar.setProgress(0);
        saturationBar.setMax(100);


        // Listeners are attached after the setProgress(0) calls, so those starting values send
        // nothing to the activity.
        brightnessBar.setOnSeekBarChangeListener(new BrightnessListener(TuneFragment.this));
        hueBar.setOnSeekBarChangeListener(new HueListener(TuneFragment.this));
        contrastBar.setOnSeekBarChangeListener(new ContrastListener(TuneFragment.this));
        saturationBar.setOnSeekBarChangeListener(new SaturationListener(TuneFragment.this));
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
