/*
 * Lists status images and videos in a RecyclerView, using the same card layouts as MyMediaAdapter
 * with their share and delete row hidden. Each item's type picks the holder (0 video, 1 image),
 * Glide fills the thumbnail, and a tap opens a full-screen viewer. When an interstitial is loaded,
 * the tap stores the type and position in mediaType and selectedPosition and shows the ad, and
 * StatusAdCallback opens the viewer after it ends. An ad is requested at construction and again
 * after each load failure and each ad that ends.
 */
package app.savedmedia.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.apputils.MyApp;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.ResorceConfig;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.seltalin.activity.Activity_FullVideo;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.seltalin.activity.Activity_Fullimage;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.gson.Gson;
import app.databinding.MediaCardBinding;
import app.databinding.ImageCardBinding;
import app.savedmedia.model.MediaItem;

import java.util.ArrayList;
import java.util.List;

public class StatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Rows are read by position from this list, both at bind time and later in StatusAdCallback.
     */
    public ArrayList<MediaItem> items;
    public Activity activity;
    /**
     * Interstitial ad ids from the stored config; only index 6 is read, so the list needs at least
     * seven entries.
     */
    public List<String> adIds;
    /**
     * Null until an ad loads or after a load fails; while null, taps open the viewer directly.
     */
    public InterstitialAd interstitialAd;
    /**
     * Type of the tapped item, set just before show() and read by StatusAdCallback.
     */
    public int mediaType=1;
    /**
     * Position of the tapped item, paired with mediaType for StatusAdCallback.
     */
    public int selectedPosition;

    public StatusAdapter(ArrayList<MediaItem> items, Activity activity) {
        this.items = items;
        this.activity = activity;
        // Same config read as MyMediaAdapter: a Gson parse of the JSON string stored in shared
        // preferences.
        ResorceConfig resorceConfig = new Gson().fromJson(MyApp.getAppContext().getSharedPreferences("myappneww", Context.MODE_PRIVATE).getString("KEY_ALL_APPS",""), ResorceConfig.class);
        this.adIds=resorceConfig.getAdmob_initersial_list();
        // Must come after adIds is assigned, since the load reads from it.
        loadInterstitialAd();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        // Every row reports NO_ID, so ids never tell rows apart.
        return RecyclerView.NO_ID;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type doubles as the view type, so only 0 and 1 get a holder from
        // onCreateViewHolder.
        return this.items.get(position).type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The manager defaults are ALL with HIGH priority, and each request overrides the disk
        // strategy with RESOURCE, so only the decoded thumbnail is cached.
        DiskCacheStrategy loadCacheStrategy = DiskCacheStrategy.RESOURCE;
        Priority hi = Priority.HIGH;
        DiskCacheStrategy optionsCacheStrategy = DiskCacheStrategy.ALL;

        // The holder cast relies on onCreateViewHolder having built it from this same type.
        switch (items.get(position).type)
        {
            case 0:
                StatusVideoHolder videoViewHolder = (StatusVideoHolder) holder;

                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(optionsCacheStrategy).priority(hi);
                RequestManager requestManager = Glide.with(activity);
                requestManager.setDefaultRequestOptions(options);
                // Placeholder shows while the thumbnail loads and when loading fails.
                RequestBuilder<?> builder = requestManager
                        .load(items.get(position).file)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .diskCacheStrategy(loadCacheStrategy);
                builder.into(videoViewHolder.thumbnail);

                // The lambda keeps this bind's position. With an ad ready it records type 0 and
                // the position before show(), so StatusAdCallback can open the video afterwards.
                videoViewHolder.thumbnail.setOnClickListener(v -> {
                    if (interstitialAd!=null){
                        mediaType=0;
                        selectedPosition=position;
                        interstitialAd.show(activity);
                    }else {
                        // With no ad loaded, it opens the video viewer at once with the file path
                        // under "statusvideo".
                        Intent intent = new Intent(activity, Activity_FullVideo.class);
                        intent.putExtra("statusvideo", items.get(position).file.getAbsolutePath());
                        activity.startActivity(intent);
                    }
                });

                videoViewHolder.nameText.setText(items.get(position).file.getName());
                // The shared card layouts carry a share and delete row that status rows hide.
                videoViewHolder.actionLayout.setVisibility(View.GONE);
                break;
            case 1:
                StatusImageHolder imageViewHolder = (StatusImageHolder) holder;

                RequestOptions option = new RequestOptions()
                        .diskCacheStrategy(optionsCacheStrategy).priority(hi);
                RequestManager requestManagers = Glide.with(activity);
                requestManagers.setDefaultRequestOptions(option);
                RequestBuilder<?> builders = requestManagers
                        .load(items.get(position).file)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .diskCacheStrategy(loadCacheStrategy);
                builders.into(imageViewHolder.thumbnail);

                // Same flow as the video row, but it records type 1 and, without an ad, opens
                // Activity_Fullimage with the path under "statusimage".
                imageViewHolder.thumbnail.setOnClickListener(v -> {
                    if (interstitialAd!=null){
                        mediaType=1;
                        selectedPosition=position;
                        interstitialAd.show(activity);
                    }else {
                        Intent intent = new Intent(activity, Activity_Fullimage.class);
                        intent.putExtra("statusimage", items.get(position).file.getAbsolutePath());
                        activity.startActivity(intent);

                    }
                });

                imageViewHolder.nameText.setText(items.get(position).file.getName());
                // Visibility is set on every bind so a recycled card never shows the action row.
                imageViewHolder.actionLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());

        // Stays null for any view type other than 0 or 1.
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case 0:
                // Type 0 inflates item_myvideo through MediaCardBinding, and type 1 inflates
                // item_myimage through ImageCardBinding. Any other type leaves holder null.
                MediaCardBinding mediaCardBinding=DataBindingUtil.inflate(layoutInflater, R.layout.item_myvideo,null,false);
                holder=new StatusVideoHolder(mediaCardBinding);
                break;
            case 1:
                ImageCardBinding imageCardBinding=DataBindingUtil.inflate(layoutInflater, R.layout.item_myimage,null,false);
                holder=new StatusImageHolder(imageCardBinding);
                break;

        }
        return holder;

    }

    /**
     * Takes only the thumbnail, name and action row from the image binding; the action row is
     * hidden, so share and delete are never wired.
     */
    public class StatusImageHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView nameText;
        public LinearLayout actionLayout;

        public StatusImageHolder(ImageCardBinding binding) {
            super(binding.getRoot());

            thumbnail = binding.ivThumb;
            actionLayout = binding.llAction;
            nameText = binding.tvVideoName;
            // Marked selected so the name can run as a marquee, which a TextView only does while
            // selected.
            nameText.setSelected(true);
        }
    }

    /**
     * Video-card counterpart of StatusImageHolder, built from MediaCardBinding.
     */
    public class StatusVideoHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public LinearLayout actionLayout;
        public TextView nameText;

        public StatusVideoHolder(MediaCardBinding binding) {
            super(binding.getRoot());

            thumbnail = binding.ivThumb;
            actionLayout = binding.llAction;
            nameText = binding.tvVideoName;
            nameText.setSelected(true);
        }
    }

    /**
     * Requests an interstitial for the ad unit at adIds index 6. On failure it clears the field
     * and retries at once, with no delay or limit. On success it stores the ad and attaches
     * StatusAdCallback, which starts the next load after the ad ends.
     */
    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity, adIds.get(6), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

                interstitialAd = null;
                loadInterstitialAd();
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                interstitialAd.setFullScreenContentCallback(new StatusAdCallback(StatusAdapter.this));
            }
        });
    }
}
