/*
 * Fills the exit screen's app list from the server reply. The returned entries are stored in
 * activity.apps and bound to the list through a new AppListAdapter. The loading dialog is
 * dismissed whether the call succeeds, returns no list or fails.
 */
package app.editor.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_Exit;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.information;

import app.editor.ui.AppListAdapter;
import app.permission.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExitInfoCallback implements Callback<information> {
    private final Activity_Exit activity;

    public ExitInfoCallback(Activity_Exit act) {
        this.activity = act;
    }

    @Override
    public void onResponse(Call<information> call, Response<information> response) {
        // An error status has no body, and a body may lack the list; then the list stays empty.
        if (response.body() == null || response.body().getinfo() == null) {
            LoadingDialog.dismiss();
            return;
        }
        this.activity.apps = response.body().getinfo();
        // A span count of 1 lays the grid out as a single column.
        GridLayoutManager lLayout = new GridLayoutManager(this.activity.getApplicationContext(), 1);
        this.activity.appList.setLayoutManager(lLayout);
        this.activity.appAdapter = new AppListAdapter(this.activity.getApplicationContext(), this.activity.apps);
        this.activity.appList.setAdapter(this.activity.appAdapter);

        LoadingDialog.dismiss();
    }

    @Override
    public void onFailure(Call<information> call, Throwable t) {
        // A failed call leaves the list without an adapter.
        LoadingDialog.dismiss();
    }
}
