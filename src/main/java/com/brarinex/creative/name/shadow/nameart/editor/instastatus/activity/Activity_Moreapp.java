/*
 * Lists other apps fetched from the network. On create it shows LoadingDialog and enqueues
 * getAdData through RetrofitClient. The callback either shows the empty view or fills a one-column
 * grid through AppListAdapter, and it dismisses the dialog on both failure and response. The back
 * icon calls onBackPressed.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.appmodel;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.information;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.myappdata.ApiInterface;

import app.editor.ui.AppListAdapter;
import app.network.RetrofitClient;
import app.permission.LoadingDialog;
import app.permission.PermissionActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_Moreapp extends PermissionActivity {

    public ImageView backButton;
    public RecyclerView appList;
    public RelativeLayout emptyView;


    public AppListAdapter appAdapter;
    /**
     * Starts as an empty list and is replaced in onResponse by the response's list, which may be
     * null.
     */
    public List<appmodel> apps = new ArrayList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moreapp);

        appList = findViewById(R.id.rv_applist);
        emptyView = findViewById(R.id.rl_emptyview);
        backButton = findViewById(R.id.img_iconback);

        LoadingDialog.show(this);
        ApiInterface apiService = null;
        try {
            // If creating the service throws, the exception is printed and apiService stays null.
            apiService = RetrofitClient.getClient().create(ApiInterface.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fetches the app list (getAdData), not the banner data that the Home and Exit sliders show.
        Call call = apiService.getAdData();
        call.enqueue(new Callback<information>() {
            @Override
            public void onFailure(Call<information> call, Throwable t) {
                // On a network failure the empty view is shown and apps is left as it was.
                emptyView.setVisibility(View.VISIBLE);
                LoadingDialog.dismiss();
            }

            @Override
            public void onResponse(Call<information> call, Response<information> response) {
                // an unsuccessful response has no body
                information body = response.body();
                apps = body != null ? body.getinfo() : null;
                // A null list and an empty list both count as having no apps.
                if (apps == null || apps.size() <= 0)
                    emptyView.setVisibility(View.VISIBLE);
                else {
                    emptyView.setVisibility(View.GONE);

                    // A span count of 1 lays out one app per row.
                    GridLayoutManager manager = new GridLayoutManager(Activity_Moreapp.this, 1);
                    appList.setLayoutManager(manager);
                    // The adapter receives the application context and the list now held in apps.
                    appAdapter = new AppListAdapter(getApplicationContext(), apps);
                    appList.setAdapter(appAdapter);
                }
                // Runs after either branch, so the dialog is closed for every response.
                LoadingDialog.dismiss();
            }

        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to onBackPressed, which this class does not override, so the inherited
                // back behaviour applies.
                onBackPressed();
            }
        });

    }

}
