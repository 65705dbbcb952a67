/*
 * Handles the suggested-apps reply for the exit screen. Entries whose status reads "Yes" in any
 * case become slides in the activity's image slider, which then advances on its own and opens a
 * tapped entry through ExitLinkClickListener. That listener reads the same suggestedApps list, and
 * the loading dialog is dismissed on every outcome.
 */
package app.editor.listeners;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_Exit;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.appmodel;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.information;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.ArrayList;
import java.util.List;

import app.permission.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExitAppListCallback implements Callback<information> {
    private final Activity_Exit exitActivity;

    public ExitAppListCallback(Activity_Exit act) {
        this.exitActivity = act;
    }

    @Override
    public void onResponse(Call<information> call, Response<information> response) {
        ScaleTypes scaleType = ScaleTypes.FIT;
        // A missing body and a missing list both skip the slider and go straight to dismissal.
        List<appmodel> all = response.body() == null ? null : response.body().getinfo();
        if (all != null && all.size() > 0) {
            // suggestedApps keeps the shown entries only, so a slide's position indexes it.
            this.exitActivity.suggestedApps = new ArrayList<>();
            for (int i = 0; i < all.size(); i++) {
                // Every entry needs a non-null status, or this comparison throws; values such as
                // "yes" or "YES" also match.
                if (all.get(i).getStatus().equalsIgnoreCase("Yes")) {
                    this.exitActivity.suggestedApps.add(all.get(i));
                    this.exitActivity.slides.add(new SlideModel(all.get(i).getImagelink(), scaleType));
                }
            }
            this.exitActivity.imageSlider.setImageList(this.exitActivity.slides, scaleType);
            // The slider moves to the next slide every 2500 ms.
            this.exitActivity.imageSlider.startSliding(2500L);
            this.exitActivity.imageSlider.setItemClickListener(new ExitLinkClickListener(this.exitActivity));
        }
        // The loading dialog is dismissed after the slider has been set up, or at once without apps.
        LoadingDialog.dismiss();
    }

    @Override
    public void onFailure(Call<information> call, Throwable t) {
        // On a network failure the slider stays empty and only the dialog is closed.
        LoadingDialog.dismiss();
    }
}
