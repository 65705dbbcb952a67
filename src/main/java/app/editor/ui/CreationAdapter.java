/*
 * Lists saved creations as thumbnails, each with share and delete buttons. Tapping a thumbnail
 * shows the preloaded interstitial ad if one is ready and records the tapped position in
 * pendingPosition. ShareAdCallback then reads that position to open Activity_ShareImage after the
 * ad. With no ad ready, the tap opens that screen directly. Delete opens a confirmation dialog
 * kept in deleteDialog, whose buttons are a DismissClickListener and a DeleteClickListener; both
 * reach the dialog through that field. Ad unit ids come from a JSON config in shared preferences,
 * and loading starts again after each failed load and after each ad is dismissed or fails to show.
 */
package app.editor.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.gson.Gson;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_ShareImage;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.apputils.MyApp;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.Creationmodel;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.ResorceConfig;

import java.util.ArrayList;
import java.util.List;

public class CreationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list of the grid; DeleteClickListener removes entries from it directly and then
     * refreshes the adapter.
     */
    public ArrayList<Creationmodel> creations;
    public Activity activity;
    /**
     * Holds the most recently opened delete dialog; each delete tap replaces it with a new one.
     */
    public Dialog deleteDialog;
    /**
     * Null until an ad loads, and set to null again when a load fails; while it is non-null, a
     * thumbnail tap shows the ad instead of opening the share screen.
     */
    public InterstitialAd interstitialAd;
    /**
     * Position of the thumbnail tapped when an ad was shown; ShareAdCallback uses it after the ad
     * to pick which file to open.
     */
    public int pendingPosition;

    /**
     * Interstitial unit ids from the config; loadInterstitialAd uses only the entry at index 2.
     */
    public List<String> adIds;

    @Override
    public int getItemCount() {
        return this.creations.size();
    }

    public CreationAdapter(ArrayList<Creationmodel> list, Activity activity) {
        this.creations = list;
        this.activity = activity;
        Gson gson = new Gson();
        // Parses the JSON stored under "KEY_ALL_APPS" in the "myappneww" preferences into a
        // ResorceConfig, with an empty string as the default when the key is absent.
        ResorceConfig config = gson.fromJson(MyApp.getAppContext().getSharedPreferences("myappneww", Context.MODE_PRIVATE).getString("KEY_ALL_APPS", ""), ResorceConfig.class);
        this.adIds = config.getAdmob_initersial_list();
        // Starts the first ad load at construction so that an ad may already be ready by the first
        // thumbnail tap.
        loadInterstitialAd();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new CreationViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.adapter_mycreation, viewGroup, false));
    }

    @Override
    public long getItemId(int position) {
        // Every item reports no id.
        return RecyclerView.NO_ID;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row has the same view type, so onBindViewHolder can always cast to
        // CreationViewHolder.
        return 0;
    }

    public class CreationViewHolder extends RecyclerView.ViewHolder {
        public ImageView deleteView;
        public ImageView shareView;
        public ImageView thumbView;

        public CreationViewHolder(View view) {
            super(view);
            this.thumbView = (ImageView) view.findViewById(R.id.ivThumb);
            this.shareView = (ImageView) view.findViewById(R.id.ivshare);
            this.deleteView = (ImageView) view.findViewById(R.id.ivDelete);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final CreationViewHolder creationViewHolder = (CreationViewHolder) viewHolder;
        RequestOptions requestOptions;
        RequestManager requestManager;
        // Sets default options that cache all variants on disk at high priority; the load below
        // then narrows disk caching to RESOURCE, storing only the decoded image.
        requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH);
        requestManager = Glide.with(this.activity);
        requestManager.setDefaultRequestOptions(requestOptions);
        requestManager.load(this.creations.get(position).getFile()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(creationViewHolder.thumbView);
        creationViewHolder.thumbView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copied to a local so the null check and the show call use the same ad instance.
                InterstitialAd ad = CreationAdapter.this.interstitialAd;
                if (ad != null) {
                    // Stored before show because the share screen is opened later from the ad
                    // callback, which needs to know which creation was tapped.
                    CreationAdapter.this.pendingPosition = position;
                    ad.show(CreationAdapter.this.activity);
                } else {
                    Intent shareIntent = new Intent(CreationAdapter.this.activity, Activity_ShareImage.class);
                    // The file's absolute path is passed under the "picture_path" extra, the same
                    // key ShareAdCallback uses.
                    shareIntent.putExtra("picture_path", CreationAdapter.this.creations.get(position).getFile().getAbsolutePath());
                    CreationAdapter.this.activity.startActivity(shareIntent);
                }
            }
        });
        creationViewHolder.shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                // The share text is the app name followed by a store URL built from this app's
                // package name.
                shareIntent.putExtra(Intent.EXTRA_TEXT, CreationAdapter.this.activity.getResources().getString(R.string.app_name) + " Create By : https://play.google.com/store/apps/details?id=" + CreationAdapter.this.activity.getPackageName());
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(CreationAdapter.this.creations.get(position).getFile()));
                CreationAdapter.this.activity.startActivity(Intent.createChooser(shareIntent, "Share Image using"));
            }
        });
        creationViewHolder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh dialog is built on each tap and stored in the field so the yes and no
                // listeners can dismiss it.
                CreationAdapter.this.deleteDialog = new Dialog(CreationAdapter.this.activity);
                CreationAdapter.this.deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                CreationAdapter.this.deleteDialog.setContentView(R.layout.dialog_delete);
                // A transparent window background leaves only the shapes drawn by the dialog
                // layout visible.
                CreationAdapter.this.deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Taps outside the dialog do not close it, but the back button does.
                CreationAdapter.this.deleteDialog.setCanceledOnTouchOutside(false);
                CreationAdapter.this.deleteDialog.setCancelable(true);
                CardView noButton = (CardView) CreationAdapter.this.deleteDialog.findViewById(R.id.btn_no);
                CardView yesButton = (CardView) CreationAdapter.this.deleteDialog.findViewById(R.id.btn_yes);
                noButton.setOnClickListener(new DismissClickListener(CreationAdapter.this));
                // The delete listener gets the position captured at bind time, not a position
                // looked up when yes is pressed.
                yesButton.setOnClickListener(new DeleteClickListener(CreationAdapter.this, position));
                CreationAdapter.this.deleteDialog.show();
            }
        });
    }

    /**
     * Loads an interstitial with the third id in adIds, so the config list must hold at least
     * three ids. On failure it clears the field and requests again at once. On success it stores
     * the ad and attaches a ShareAdCallback, which starts the next load once the ad is dismissed
     * or fails to show.
     */
    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this.activity, this.adIds.get(2), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                CreationAdapter.this.interstitialAd = null;
                CreationAdapter.this.loadInterstitialAd();
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                CreationAdapter.this.interstitialAd = ad;
                // The callback is attached right after loading, before any show, so closing the ad
                // always leads on to the share screen.
                ad.setFullScreenContentCallback(new ShareAdCallback(CreationAdapter.this));
            }
        });
    }
}
