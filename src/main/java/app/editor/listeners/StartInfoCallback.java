/*
 * Fills the start screen's app list from the server reply. A successful reply with entries is
 * stored in activity.apps and shown in a single-column grid through AppListAdapter. Every path
 * hides the progress bar, so an empty list, an error status or a network failure leaves the list
 * blank.
 */
package app.editor.listeners;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_Start;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.information;

import app.editor.ui.AppListAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StartInfoCallback implements Callback<information> {
    private final Activity_Start activity;

    public StartInfoCallback(Activity_Start act) {
        this.activity = act;
    }

    @Override
    public void onResponse(Call<information> call, Response<information> response) {
        if (response.isSuccessful()) {
            // A successful status is taken to carry a body; a null body would throw here.
            this.activity.apps = response.body().getinfo();
            if (this.activity.apps == null || this.activity.apps.size() <= 0) {
                activity.progressBar.setVisibility(View.GONE);
            } else {
                this.activity.progressBar.setVisibility(View.GONE);
                // The layout manager gets the activity as its context, while the adapter gets the
                // application context.
                this.activity.recyclerView.setLayoutManager(new GridLayoutManager(this.activity, 1));
                this.activity.appsAdapter = new AppListAdapter(activity.getApplicationContext(), this.activity.apps);
                this.activity.recyclerView.setAdapter(this.activity.appsAdapter);
            }
        } else {
            activity.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Call<information> call, Throwable t) {
        // A network failure only stops the progress indicator.
        activity.progressBar.setVisibility(View.GONE);
    }
}
