/*
 * Full-screen viewer that keeps the screen on and loads the image at the intent's data URI into
 * the layout's pinch image view with Glide.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.instaSaver.design.activities;

import com.bumptech.glide.Glide;
import androidx.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

import app.databinding.PinchBinding;
import app.permission.PermissionActivity;

public class Activity_ImageGallery extends PermissionActivity {

    public PinchBinding binding;
    public Uri fileUri;
    public ImageView imageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requested before setContentView, because window features must be set before content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = DataBindingUtil.setContentView(this, R.layout.insta_image_player);
        imageView = binding.pinchImage;
        fileUri =  getIntent().getData();
        // Glide decodes off the main thread and ties the request to this activity's lifecycle, so
        // the load is cancelled when the activity is destroyed; a null URI makes Glide show its
        // fallback or error drawable instead.
        Glide.with(this).asDrawable().load(fileUri).into(imageView);
    }
}
