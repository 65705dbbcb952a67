package app.editor.listeners;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_Exit;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.information;

import app.permission.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Builds the exit screen's image slider from the suggested apps in the response.
 */
public class ExitAppListCallback implements Callback<information> {
    private final Activity_Exit exitActivity;

    public ExitAppListCallback(Activity_Exit act) {
        this.exitActivity = act;
    }

    @Override
    public void onResponse(Call<information> call, Response<information> response) {
        // The same FIT value is used for every slide item and for the slider itself.
        i.e.a.e.a scam = i.e.a.e.a.FIT;
        this.exitActivity.suggestedApps = response.body().getinfo();
        if (this.exitActivity.suggestedApps != null && this.exitActivity.suggestedApps.size() > 0) {
            for (int i = 0; i < this.exitActivity.suggestedApps.size(); i++) {
                // Only entries whose status is "Yes", in any letter case, become slides.
                if (this.exitActivity.suggestedApps.get(i).getStatus().equalsIgnoreCase("Yes")) {
                    this.exitActivity.pendingItems.add(new i.e.a.g.a(this.exitActivity.suggestedApps.get(i).getImagelink(), scam));
                }
            }
            this.exitActivity.imageSlider.a(this.exitActivity.pendingItems, scam);
            this.exitActivity.imageSlider.b(2500L);
            this.exitActivity.imageSlider.setItemClickListener(new ExitLinkClickListener(this.exitActivity));
            // The loading dialog is dismissed only after the slider has been set up.
            LoadingDialog.dismiss();
        }
    }

    @Override
    public void onFailure(Call<information> call, Throwable t) {
        LoadingDialog.dismiss();
    }
}
