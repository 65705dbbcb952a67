/*
 * Shows saved images and videos as RecyclerView cards, and each item's type picks the card (0
 * video, 1 image). Tapping a thumbnail opens the share screen for that file. When an interstitial
 * ad is loaded, the tap instead stores the item's type and position in mediaType and position,
 * shows the ad, and ShareAdCallback opens the screen after the ad ends. The share and delete
 * buttons go through the static helpers, and the delete dialog is kept in the dialog field so
 * CancelDeleteListener and DeleteClickListener can close it. An ad is requested at construction
 * and again after each load failure and each ad that ends.
 */
package app.savedmedia.adapter;

import android.app.Activity;
import android.content.Context;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_ShareImage;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_ShareVideo;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.apputils.MyApp;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.ResorceConfig;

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

public class MyMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list indexed by the positions captured at bind time; DeleteClickListener removes
     * entries from it directly.
     */
    public ArrayList<MediaItem> items;
    public Activity activity;
    /**
     * Latest delete dialog; it is replaced on each showDeleteDialog call and dismissed through
     * this field by both button listeners.
     */
    public Dialog dialog;
    /**
     * Ad unit ids from the stored config; this adapter reads only index 5, so the list needs at
     * least six entries.
     */
    public List<String> adIds;
    /**
     * Ready interstitial, or null while none is loaded; null sends thumbnail taps straight to the
     * share screen.
     */
    public InterstitialAd interstitialAd;
    /**
     * Type of the tapped item (0 video, 1 image), written just before the ad is shown and read by
     * ShareAdCallback once it ends.
     */
    public int mediaType=1;
    /**
     * Adapter position of the tapped item, written together with mediaType for ShareAdCallback.
     */
    public int position;


    public MyMediaAdapter(ArrayList<MediaItem> items, Activity activity) {
        this.items = items;
        this.activity = activity;
        // Parses a JSON string stored in shared preferences with Gson to get the interstitial ad
        // ids; this runs every time an adapter is constructed.
        ResorceConfig resorceConfig = new Gson().fromJson(MyApp.getAppContext().getSharedPreferences("myappneww", Context.MODE_PRIVATE).getString("KEY_ALL_APPS",""), ResorceConfig.class);
        this.adIds = resorceConfig.getAdmob_initersial_list();
        // Starts the first ad load; adIds must already be set because loadInterstitialAd reads
        // from it.
        loadInterstitialAd();
    }

    /**
     * Sends the item's file to other apps through the system chooser, along with a text line made
     * of the app name and a store link built from this app's package name.
     */
    public static void shareMedia(MyMediaAdapter adapter, int position) {
        Intent share = new Intent(Intent.ACTION_SEND);
        // Type 1 is shared as an image; every other type, including 0, is shared as a video.
        share.setType(adapter.items.get(position).type == 1 ? "image/*" : "video/*");// may change according to your need
        share.putExtra(Intent.EXTRA_TEXT, adapter.activity.getResources().getString(R.string.app_name)+" Create By : https://play.google.com/store/apps/details?id=" + adapter.activity.getPackageName());
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(adapter.items.get(position).file));
        adapter.activity.startActivity(Intent.createChooser(share, "Share Video using"));
    }

    /**
     * Builds a new confirmation dialog for the given position and stores it in adapter.dialog
     * before wiring the buttons, because both listeners dismiss it through that field.
     */
    public static void showDeleteDialog(MyMediaAdapter adapter, int position) {
        adapter.dialog = new Dialog(adapter.activity);
        adapter.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        adapter.dialog.setContentView(R.layout.dialog_delete);
        // A transparent window background leaves only the inflated layout visible.
        adapter.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Taps outside the dialog do not close it, but the back button does, because the dialog
        // stays cancelable.
        adapter.dialog.setCanceledOnTouchOutside(false);
        adapter.dialog.setCancelable(true);
        CardView btn_no = adapter.dialog.findViewById(R.id.btn_no);
        CardView btn_yes = adapter.dialog.findViewById(R.id.btn_yes);
        btn_no.setOnClickListener(new CancelDeleteListener(adapter));
        btn_yes.setOnClickListener(new DeleteClickListener(adapter, position));
        adapter.dialog.show();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type serves as the view type, so onCreateViewHolder only builds a holder for
        // 0 or 1.
        return this.items.get(position).type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The manager defaults set disk caching to ALL with HIGH priority. Each request then
        // overrides the disk strategy with RESOURCE, so only the decoded thumbnail is cached.
        DiskCacheStrategy loadCacheStrategy = DiskCacheStrategy.RESOURCE;
        Priority hi = Priority.HIGH;
        DiskCacheStrategy optionsCacheStrategy = DiskCacheStrategy.ALL;

        // The cast is safe only because onCreateViewHolder built this holder from the same type
        // value.
        switch (items.get(position).type)
        {
            case 0:
                VideoViewHolder videoViewHolder = (VideoViewHolder) holder;

                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(optionsCacheStrategy).priority(hi);
                RequestManager requestManager = Glide.with(activity);
                requestManager.setDefaultRequestOptions(options);
                // Glide loads the file into the thumbnail and shows the placeholder while loading
                // and on error; for a video it shows a frame from the file.
                RequestBuilder<?> builder = requestManager
                        .load(items.get(position).file)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .diskCacheStrategy(loadCacheStrategy);
                builder.into(videoViewHolder.thumbnail);

                // The lambda keeps the position from this bind. The ad path leaves the navigation
                // to ShareAdCallback, and the other path opens Activity_ShareVideo at once with
                // the file path.
                videoViewHolder.thumbnail.setOnClickListener(v -> {
                    // mediaType and position must be written before show(), because the callback
                    // reads them only when the ad ends.
                    if (interstitialAd!=null){
                        mediaType=0;
                        MyMediaAdapter.this.position=position;
                        interstitialAd.show(activity);
                    }else {
                        String picturePath = items.get(position).file.getAbsolutePath();
                        Intent shareVideoIntent = new Intent(MyMediaAdapter.this.activity, Activity_ShareVideo.class);
                        shareVideoIntent.putExtra("picture_path", picturePath);
                        activity.startActivity(shareVideoIntent);
                    }
                });

                videoViewHolder.nameText.setText(items.get(position).file.getName());

                // Share and delete also use the position captured at this bind.
                videoViewHolder.shareButton.setOnClickListener(v -> shareMedia(MyMediaAdapter.this, position));

                videoViewHolder.deleteButton.setOnClickListener(v -> showDeleteDialog(MyMediaAdapter.this, position));

                break;

            case 1:
                ImageViewHolder imageViewHolder = (ImageViewHolder) holder;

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

                // Same flow as the video row, but it records mediaType 1 and, without an ad, opens
                // Activity_ShareImage.
                imageViewHolder.thumbnail.setOnClickListener(v -> {
                    if (interstitialAd!=null){
                        mediaType=1;
                        MyMediaAdapter.this.position=position;
                        interstitialAd.show(activity);
                    }else {
                        String picturePath = items.get(position).file.getAbsolutePath();
                        Intent shareImageIntent = new Intent(MyMediaAdapter.this.activity, Activity_ShareImage.class);
                        shareImageIntent.putExtra("picture_path", picturePath);
                        activity.startActivity(shareImageIntent);
                    }
                });

                imageViewHolder.nameText.setText(items.get(position).file.getName());

                // Image rows use shareMedia too.
                imageViewHolder.shareButton.setOnClickListener(v -> shareMedia(MyMediaAdapter.this, position));

                imageViewHolder.deleteButton.setOnClickListener(v -> showDeleteDialog(MyMediaAdapter.this, position));
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());

        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case 0:
                // Type 0 inflates item_myvideo through MediaCardBinding, and type 1 inflates
                // item_myimage through ImageCardBinding. Any other type leaves holder null.
                MediaCardBinding mediaCardBinding=DataBindingUtil.inflate(layoutInflater, R.layout.item_myvideo,null,false);
                holder=new VideoViewHolder(mediaCardBinding);
                break;
            case 1:
                // Both layouts are inflated with a null parent and attachToRoot false, and
                // RecyclerView attaches the root view itself.
                ImageCardBinding imageCardBinding=DataBindingUtil.inflate(layoutInflater, R.layout.item_myimage,null,false);
                holder=new ImageViewHolder(imageCardBinding);
                break;

        }

        return holder;
    }


    /**
     * Holds the thumbnail, name, share and delete views taken from the generated image binding.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail, shareButton, deleteButton;
        public TextView nameText;

        public ImageViewHolder(ImageCardBinding binding) {
            super(binding.getRoot());
            thumbnail = binding.ivThumb;
            nameText = binding.tvVideoName;
            shareButton = binding.ivShare;
            deleteButton = binding.ivDelete;
            // A TextView only runs a marquee while selected, so the name view is marked selected
            // once here.
            nameText.setSelected(true);
        }
    }

    /**
     * Same views as ImageViewHolder, taken from the video card's binding.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail, shareButton, deleteButton;
        public TextView nameText;

        public VideoViewHolder(MediaCardBinding binding) {
            super(binding.getRoot());

            thumbnail = binding.ivThumb;
            nameText = binding.tvVideoName;
            shareButton = binding.ivShare;
            deleteButton = binding.ivDelete;

            nameText.setSelected(true);
        }
    }

    /**
     * Requests an interstitial for the ad unit at adIds index 5. On failure it clears the field
     * and calls itself again at once, with no delay or limit. On success it stores the ad and
     * attaches ShareAdCallback, which starts the next load after the ad is dismissed or fails to
     * show.
     */
    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity, adIds.get(5), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

                interstitialAd = null;
                loadInterstitialAd();
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                interstitialAd.setFullScreenContentCallback(new ShareAdCallback(MyMediaAdapter.this));
            }
        });
    }
}
