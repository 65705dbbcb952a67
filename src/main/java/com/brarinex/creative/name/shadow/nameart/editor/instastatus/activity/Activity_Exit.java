/*
 * Shows the exit screen. On create it sends two requests through RetrofitClient: getData, handled
 * by ExitAppListCallback, and getAdData, handled by ExitInfoCallback, each given this activity.
 * LoadingDialog.show is called before each request, and this class never dismisses the dialog
 * itself. Back starts Activity_Home, rate opens the store listing, and exit calls finishAffinity.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.denzcoskun.imageslider.ImageSlider;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.appmodel;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.myappdata.ApiInterface;

import app.editor.listeners.ExitAppListCallback;
import app.editor.listeners.ExitInfoCallback;
import app.editor.ui.AppListAdapter;
import app.network.RetrofitClient;
import app.permission.LoadingDialog;
import app.permission.PermissionActivity;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class Activity_Exit extends PermissionActivity {

    public RecyclerView appList;
    public AppListAdapter appAdapter;
    /**
     * Raw-typed list that is created empty and not otherwise touched in this class.
     */
    public ArrayList slides = new ArrayList();
    public List<appmodel> suggestedApps = new ArrayList();
    public List<appmodel> apps;
    public TextView rateButton;
    public TextView exitButton;

    public ImageSlider imageSlider;

    @Override
    public void onBackPressed() {
        startActivity(new Intent(Activity_Exit.this, Activity_Home.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        // On every create, apps is replaced by a new empty list.
        apps = new ArrayList<>();

        appList = findViewById(R.id.rv_applist);
        rateButton = findViewById(R.id.txt_rate);
        exitButton = findViewById(R.id.txt_exit);

        imageSlider = (ImageSlider) findViewById(R.id.imageSlider);


        // The dialog is shown once for each request, so onCreate calls show twice.
        LoadingDialog.show(this);
        ApiInterface apiService = null;
        try {
            apiService = RetrofitClient.getClient().create(ApiInterface.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Call call = apiService.getData();
        // The request is enqueued, so onCreate returns before the callback runs.
        call.enqueue(new ExitAppListCallback(this));


        // The second request has its own try, so an exception while building it is printed and the
        // first request, already enqueued, goes on.
        try {
            LoadingDialog.show(this);
            RetrofitClient.getClient().create(ApiInterface.class).getAdData().enqueue(new ExitInfoCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }


        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market URI is built first but used only when no activity can handle the web
                // store link.
                Uri uri = Uri.parse(AppUtils.newBuilder("market://details?id=") + Activity_Exit.this.getApplicationContext().getPackageName());
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + Activity_Exit.this.getApplicationContext().getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
            }
        });

        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity closes this activity and the activities below it in the task that
                // share its affinity.
                finishAffinity();
            }
        });

    }


}
