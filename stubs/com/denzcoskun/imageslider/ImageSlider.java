// Stand-in for the ImageSlideshow library (com.denzcoskun.imageslider, not served here): shows one
// slide at a time (loaded with Glide), moves to the next one every period, and reports a tap with
// the position of the slide shown.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.ArrayList;
import java.util.List;

public class ImageSlider extends FrameLayout {
    public final ImageView imageView;
    public List<SlideModel> imageList = new ArrayList<>();
    public int currentPage;
    public long period;
    public ItemClickListener itemClickListener;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!imageList.isEmpty()) {
                showPage((currentPage + 1) % imageList.size());
            }
            postDelayed(this, period);
        }
    };

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> {
            if (itemClickListener != null && !imageList.isEmpty()) {
                itemClickListener.onItemSelected(currentPage);
            }
        });
    }

    public void setImageList(List<SlideModel> imageList, ScaleTypes scaleType) {
        this.imageList = imageList;
        // The scaleType argument is ignored and every slide is shown FIT_CENTER, whereas the
        // library scales slides by the ScaleTypes it is given.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (!imageList.isEmpty()) {
            showPage(0);
        }
    }

    public void startSliding(long period) {
        this.period = period;
        removeCallbacks(next);
        postDelayed(next, period);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void showPage(int page) {
        currentPage = page;
        Glide.with(getContext()).load(imageList.get(page).imageUrl).into(imageView);
    }
}
