package app.savedmedia.adapter;

import android.app.Activity;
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

import i.c.a.j_2;
import i.c.a.n.u.k_2;
import i.i.b.b.a.o;
import i.i.d.i_2;
import app.databinding.MediaCardBinding;
import app.databinding.VideoCardBinding;
import app.savedmedia.model.MediaItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists saved media as video rows (type 0) and image rows (type 1). A tap on a thumbnail goes
 * through the interstitial when one is loaded, otherwise straight to the share screen.
 */
public class MyMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<MediaItem> items;
    public Activity activity;
    public Dialog dialog;
    public List<String> adIds;
    public i.i.b.b.a.c0.a interstitialAd;
    /**
     * Kind and row of the last tap, read later by ShareAdCallback; 0 is video, 1 is image.
     */
    public int mediaType=1;
    public int position;


    public MyMediaAdapter(ArrayList<MediaItem> items, Activity activity) {
        this.items = items;
        this.activity = activity;
        // Ad ids come from the stored config. Loading starts here so an ad may already be ready by
        // the first tap.
        ResorceConfig resorceConfig = new i_2().b(MyApp.getAppContext().getSharedPreferences("myappneww",0).getString("KEY_ALL_APPS",""), ResorceConfig.class);
        this.adIds = resorceConfig.getAdmob_initersial_list();
        loadInterstitialAd();
    }

    /**
     * Static and taking the adapter so row listeners can call it; image rows call it too. position
     * must still index items.
     */
    public static void shareVideo(MyMediaAdapter adapter, int position) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("video/*");// may change according to your need
        share.putExtra(Intent.EXTRA_TEXT, adapter.activity.getResources().getString(com.karumi.dexter.R.string.app_name)+" Create By : https://play.google.com/store/apps/details?id=" + adapter.activity.getPackageName());
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(adapter.items.get(position).file));
        adapter.activity.startActivity(Intent.createChooser(share, "Share Video using"));
    }

    /**
     * The dialog is kept on the adapter so the yes and no listeners can dismiss it. Back closes
     * it, a touch outside does not.
     */
    public static void showDeleteDialog(MyMediaAdapter adapter, int position) {
        adapter.dialog = new Dialog(adapter.activity);
        adapter.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        adapter.dialog.setContentView(R.layout.dialog_delete);
        adapter.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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
    public int getItemViewType(int i) {
        // Row type is MediaItem.type unchanged, and both switches handle only 0 and 1.
        return this.items.get(i).type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        k_2 loadCacheStrategy = k_2.d;
        i.c.a.f hi = i.c.a.f.HIGH;
        k_2 optionsCacheStrategy = k_2.a_4;

        // The listeners below capture position. It stays right only because a delete calls
        // notifyDataSetChanged, which rebinds every row.
        switch (items.get(position).type)
        {
            case 0:
                VideoViewHolder videoViewHolder = (VideoViewHolder) holder;

                i.c.a.r.f options = new i.c.a.r.f()
                        .d(optionsCacheStrategy).k(hi);
                j_2 requestManager = i.c.a.b.e(activity);
                requestManager.q(options);
                i.c.a.i_2 builder = (i.c.a.i_2) ((i.c.a.i_2) ((i.c.a.i_2) requestManager
                        .l(items.get(position).file)
                        .e(R.drawable.placeholder))
                        .j(R.drawable.placeholder))
                        .d(loadCacheStrategy);
                builder.C(videoViewHolder.thumbnail);

                videoViewHolder.thumbnail.setOnClickListener(v -> {
                    // Both fields must be set before the ad call because ShareAdCallback reads
                    // them afterwards. With no ad loaded, the share screen opens at once.
                    if (interstitialAd!=null){
                        mediaType=0;
                        MyMediaAdapter.this.position=position;
                        interstitialAd.c(activity);
                    }else {
                        String picturePath = items.get(position).file.getAbsolutePath();
                        Intent activity_share_video = new Intent(MyMediaAdapter.this.activity, Activity_ShareVideo.class);
                        activity_share_video.putExtra("picture_path", picturePath);
                        activity.startActivity(activity_share_video);
                    }
                });

                videoViewHolder.nameText.setText(items.get(position).file.getName());

                videoViewHolder.shareButton.setOnClickListener(v -> shareVideo(MyMediaAdapter.this, position));

                videoViewHolder.deleteButton.setOnClickListener(v -> showDeleteDialog(MyMediaAdapter.this, position));

                break;

            case 1:
                ImageViewHolder imageViewHolder = (ImageViewHolder) holder;

                i.c.a.r.f option = new i.c.a.r.f()
                        .d(optionsCacheStrategy).k(hi);
                j_2 requestManagers = i.c.a.b.e(activity);
                requestManagers.q(option);
                i.c.a.i_2 builders = (i.c.a.i_2) ((i.c.a.i_2) ((i.c.a.i_2) requestManagers
                        .l(items.get(position).file)
                        .e(R.drawable.placeholder))
                        .j(R.drawable.placeholder))
                        .d(loadCacheStrategy);
                builders.C(imageViewHolder.thumbnail);

                imageViewHolder.thumbnail.setOnClickListener(v -> {
                    if (interstitialAd!=null){
                        mediaType=1;
                        MyMediaAdapter.this.position=position;
                        interstitialAd.c(activity);
                    }else {
                        String picturePath = items.get(position).file.getAbsolutePath();
                        Intent activity_share_image = new Intent(MyMediaAdapter.this.activity, Activity_ShareImage.class);
                        activity_share_image.putExtra("picture_path", picturePath);
                        activity.startActivity(activity_share_image);
                    }
                });

                imageViewHolder.nameText.setText(items.get(position).file.getName());

                // Image rows reuse shareVideo.
                imageViewHolder.shareButton.setOnClickListener(v -> shareVideo(MyMediaAdapter.this, position));

                imageViewHolder.deleteButton.setOnClickListener(v -> showDeleteDialog(MyMediaAdapter.this, position));
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());

        RecyclerView.ViewHolder holder = null;

        switch (i) {
            case 0:
                // Type 0 inflates item_myvideo through MediaCardBinding, and type 1 inflates
                // item_myimage through VideoCardBinding. Any other type leaves holder null.
                MediaCardBinding mediaCardBinding=(MediaCardBinding) h.l.d.c(layoutInflater, R.layout.item_myvideo,null,false);
                holder=new VideoViewHolder(mediaCardBinding);
                break;
            case 1:
                VideoCardBinding videoCardBinding=(VideoCardBinding) h.l.d.c(layoutInflater, R.layout.item_myimage,null,false);
                holder=new ImageViewHolder(videoCardBinding);
                break;

        }

        return holder;
    }


    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail, shareButton, deleteButton;
        public TextView nameText;

        public ImageViewHolder(VideoCardBinding binding) {
            super(binding.c);
            thumbnail = binding.statusImg;
            nameText = binding.statusName;
            shareButton = binding.btnShare;
            deleteButton = binding.btnDelete;
            // Marquee scrolling of a long name only runs while the view is selected.
            nameText.setSelected(true);
        }
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail, shareButton, deleteButton;
        public TextView nameText;

        public VideoViewHolder(MediaCardBinding binding) {
            super(binding.c);

            thumbnail = binding.statusImg;
            nameText = binding.statusName;
            shareButton = binding.btnShare;
            deleteButton = binding.btnDelete;

            nameText.setSelected(true);
        }
    }

    public final void loadInterstitialAd() {
        i.i.b.b.a.f adRequest = new i.i.b.b.a.f(new i.i.b.b.a.f.a());
        // Index 5 requires at least six configured ids.
        i.i.b.b.a.c0.a.a(activity, adIds.get(5), adRequest, new i.i.b.b.a.c0.b() {
            @Override
            public void a(o loadAdError) {

                // Clearing the field makes taps skip the ad. A new load starts at once, with no
                // delay and no retry limit.
                interstitialAd = null;
                loadInterstitialAd();
            }

            @Override
            public void b(Object interstitialAd1) {
                interstitialAd = (i.i.b.b.a.c0.a) interstitialAd1;
                // ShareAdCallback reloads in both of its handled outcomes, which keeps an ad ready
                // for the next tap.
                interstitialAd.b(new ShareAdCallback(MyMediaAdapter.this));
            }
        });
    }
}
