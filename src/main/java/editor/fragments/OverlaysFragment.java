/*
 * Wires fourteen category tiles to one click handler that opens the matching category dialog held
 * as a field on Activity_EditPhoto. The fragment is its own View.OnClickListener, so onClick tells
 * the tiles apart by view ID. Clicks are ignored until editor is set, and a dialog is shown only
 * when it isn't already added.
 */
package editor.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.activities.Activity_EditPhoto;

import editor.callbacks.OverlayCallback;

public class OverlaysFragment extends Fragment implements View.OnClickListener{

    /**
     * Set from outside; onClick returns early while it is null and otherwise casts it to
     * Activity_EditPhoto, so it must be that activity or the cast throws ClassCastException.
     */
    public OverlayCallback editor;
    /**
     * Tiles from fragment_image_overlays; each is looked up by ID in onCreateView and used only to
     * register the click listener.
     */
    public LinearLayout phrasesLayout, foodLayout, loveLayout, christmasLayout,
    sayingsLayout, nativeLayout, summerLayout, winterLayout,
    travelLayout, emoticonsLayout, motivationLayout, fitnessLayout,
    geometryLayout, halloweenLayout;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_image_overlays, viewGroup, false);

        // Every ID must exist in the inflated layout; a missing one leaves a null field and its
        // setOnClickListener call below throws.
        phrasesLayout = view.findViewById(R.id.ic_phrases);
        foodLayout = view.findViewById(R.id.ic_food);
        loveLayout = view.findViewById(R.id.ic_love);
        christmasLayout = view.findViewById(R.id.ic_christmas);
        sayingsLayout = view.findViewById(R.id.ic_sayings);
        nativeLayout = view.findViewById(R.id.ic_native);
        summerLayout = view.findViewById(R.id.ic_summer);
        winterLayout = view.findViewById(R.id.ic_winter);
        travelLayout = view.findViewById(R.id.ic_travel);
        emoticonsLayout = view.findViewById(R.id.ic_emoticons);
        motivationLayout = view.findViewById(R.id.ic_motivation);
        fitnessLayout = view.findViewById(R.id.ic_fitness);
        geometryLayout = view.findViewById(R.id.ic_geometry);
        halloweenLayout = view.findViewById(R.id.ic_halloween);

        // All tiles share this fragment as listener, so adding a category takes a field, a lookup,
        // a registration here and a case in onClick.
        phrasesLayout.setOnClickListener(this);
        foodLayout.setOnClickListener(this);
        loveLayout.setOnClickListener(this);
        christmasLayout.setOnClickListener(this);
        sayingsLayout.setOnClickListener(this);
        nativeLayout.setOnClickListener(this);
        summerLayout.setOnClickListener(this);
        winterLayout.setOnClickListener(this);
        travelLayout.setOnClickListener(this);
        emoticonsLayout.setOnClickListener(this);
        motivationLayout.setOnClickListener(this);
        fitnessLayout.setOnClickListener(this);
        geometryLayout.setOnClickListener(this);
        halloweenLayout.setOnClickListener(this);

        return view;

    }

    @Override
    public void onClick(View v) {

        // editor is read at click time, so it may be assigned after the view is created.
        if (editor == null) {
            return;
        }
        // Each category dialog is shown only if it is not already added
        switch (v.getId())
        {
            // show() is given the dialog's own tag, which is null before its first add, so the
            // dialog is then added without a tag and getTag() keeps returning null.
            case R.id.ic_phrases: {
                Activity_EditPhoto activity = (Activity_EditPhoto) editor;
                // Guards against a double tap: showing a DialogFragment that is already added
                // throws IllegalStateException.
                if (!activity.phrasesDialog.isAdded()) {
                    // The dialog goes into the activity's fragment manager rather than this
                    // fragment's child manager.
                    activity.phrasesDialog.show(activity.getSupportFragmentManager(),
                            activity.phrasesDialog.getTag());
                }
                break;
            }

            case R.id.ic_food: {
                // Each case declares its own activity variable inside braces; without the braces
                // the repeated declaration would clash in the switch's single scope.
                Activity_EditPhoto activity = (Activity_EditPhoto) editor;
                if (!activity.foodDialog.isAdded()) {
                    activity.foodDialog.show(activity.getSupportFragmentManager(),
                            activity.foodDialog.getTag());
                }
                break;
            }

            case R.id.ic_love: {
                Activity_EditPhoto activity = (Activity_EditPhoto) editor;
                if (!activity.loveDialog.isAdded()) {
                    activity.loveDialog.show(activity.getSupportFragmentManager(),
                            activity.loveDialog.getTag());
                }
                break;
            }

            case R.id.ic_christmas: {
                Activity_EditPhoto activity = (Activity_EditPhoto) editor;
                if (!activity.christmasDialog.isAdded()) {
                    activity.christmasDialog.show(activity.getSupportFragmentManager(),
                            activity.christmasDialog.getTag());
                }
                break;
            }

            case R.id.ic_sayings: {
                Activity_EditPhoto activity = (Activity_EditPhoto) editor;
                if (!activity.sayingsDialog.isAdded()) {
                    activity.sayingsDialog.show(activity.getSupportFragmentManager(),
                            activity.sayingsDialog.getTag());
                }
                break;
            }

            // Dialog fields are read on every click, so each must be non-null on the activity
            // before its tile is tapped.
            case R.id.ic_native: {
                Activity_EditPhoto activity = (Activity_EditPhoto) editor;
                if (!activity.nativeDialog.isAdded()) {
                    activity.nativeDialog.show(activity.getSupportFragmentManager(),
                            activity.nativeDialog.getTag());
                }
                break;
            }

            case R.id.ic_summer: {
                Activity_EditPhoto activity = (Activity_EditPhoto) editor;
                if (!activity.summerDialog.isAdded()) {
                    activity.summerDialog.show(activity.getSupportFragmentManager(),
                            activity.summerDialog.getTag());
                }
                break;
            }

            case R.id.ic_winter: {
                Activity_EditPhoto activity = (Activity_EditPhoto) editor;
                if (!activity.winterDialog.isAdded()) {
                    activity.winterDialog.show(activity.getSupportFragmentManager(),
                            activity.winterDialog.getTag());
                }
                break;
            }

            case R.id.ic_travel: {
                Activity_EditPhoto activity = (Activity_EditPhoto) editor;
                if (!activity.travelDialog.isAdded()) {
                    activity.travelDialog.show(activity.getSupportFragmentManager(),
                            activity.travelDialog.getTag());
                }
                break;
            }

            case R.id.ic_emoticons: {
                Activity_EditPhoto activity = (Activity_EditPhoto) editor;
                if (!activity.emoticonsDialog.isAdded()) {
                    activity.emoticonsDialog.show(activity.getSupportFragmentManager(),
                            activity.emoticonsDialog.getTag());
                }
                break;
            }

            case R.id.ic_motivation: {
                Activity_EditPhoto activity = (Activity_EditPhoto) editor;
                if (!activity.motivationDialog.isAdded()) {
                    activity.motivationDialog.show(activity.getSupportFragmentManager(),
                            activity.motivationDialog.getTag());
                }
                break;
            }
            // Case order doesn't matter: each ID matches at most one case and every case ends in
            // break.
            case R.id.ic_fitness: {
                Activity_EditPhoto activity = (Activity_EditPhoto) editor;
                if (!activity.fitnessDialog.isAdded()) {
                    activity.fitnessDialog.show(activity.getSupportFragmentManager(),
                            activity.fitnessDialog.getTag());
                }
                break;
            }
            case R.id.ic_geometry: {
                Activity_EditPhoto activity = (Activity_EditPhoto) editor;
                if (!activity.geometryDialog.isAdded()) {
                    activity.geometryDialog.show(activity.getSupportFragmentManager(),
                            activity.geometryDialog.getTag());
                }
                break;
            }

            // Last case; a click on a view whose ID matches no case does nothing.
            case R.id.ic_halloween: {
                Activity_EditPhoto activity = (Activity_EditPhoto) editor;
                if (!activity.halloweenDialog.isAdded()) {
                    activity.halloweenDialog.show(activity.getSupportFragmentManager(),
                            activity.halloweenDialog.getTag());
                }
                break;
            }
        }
    }
}
