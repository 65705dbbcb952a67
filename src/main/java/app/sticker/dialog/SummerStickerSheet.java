/*
 * Shows a fixed list of drawable stickers as a grid in a bottom sheet dialog; a tap decodes the
 * chosen drawable to a Bitmap, hands it to listener and closes the sheet. setupDialog inflates the
 * layout, hooks behaviorCallback onto the BottomSheetBehavior of the content's parent, then
 * attaches a SummerStickerAdapter whose default ids can be replaced by stickerIds. Grid cells load
 * through Glide from the resource id, while the tap path decodes the same id with BitmapFactory.
 * stickerIds only takes effect if set before setupDialog runs.
 */
package app.sticker.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.listeners.BitmapReceiver;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet that shows the summer stickers in a three-column grid and passes a tapped sticker
 * to listener.
 */
public class SummerStickerSheet extends BottomSheetDialogFragment {
    /**
     * Receives the decoded bitmap. It is read when the tap happens, not during setup, so it can be
     * assigned after the sheet is shown; when it is null, a tap only dismisses.
     */
    public BitmapReceiver listener;
    /**
     * Set by the category sheets that share this one's code; null shows the summer stickers.
     */
    public int[] stickerIds;
    /**
     * Registered on the sheet's BottomSheetBehavior in setupDialog(). Only the hidden state is acted on;
     * sliding is ignored.
     */
    public BottomSheetBehavior.BottomSheetCallback behaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
        }

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            // Dismissing once the sheet reaches STATE_HIDDEN, such as after a full downward drag,
            // removes the fragment instead of leaving its dialog open with nothing visible.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                SummerStickerSheet.this.dismiss();
            }
        }
    };

    /**
     * Binds position i to resIds[i] and reports resIds.length cells. resIds is public and
     * non-final so setupDialog can replace it before the adapter is attached.
     */
    public class SummerStickerAdapter extends RecyclerView.Adapter {
        /**
         * 23 default ids: position 0 is R.drawable.summer, position 1 is R.drawable.summer0, and
         * so on up to summer21 at position 22.
         */
        public int[] resIds = {R.drawable.summer, R.drawable.summer0, R.drawable.summer1, R.drawable.summer2, R.drawable.summer3, R.drawable.summer4, R.drawable.summer5, R.drawable.summer6, R.drawable.summer7, R.drawable.summer8, R.drawable.summer9, R.drawable.summer10, R.drawable.summer11, R.drawable.summer12, R.drawable.summer13, R.drawable.summer14, R.drawable.summer15, R.drawable.summer16, R.drawable.summer17, R.drawable.summer18, R.drawable.summer19, R.drawable.summer20, R.drawable.summer21};

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SummerStickerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sticker, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            SummerStickerHolder stickerHolder = (SummerStickerHolder) holder;
            // Glide shows a tenth-size thumbnail first, then the full image. Tying the request to
            // the host activity lets Glide follow that activity's lifecycle.
            Glide.with(SummerStickerSheet.this.getActivity()).load(this.resIds[position]).thumbnail(0.1f).into(stickerHolder.image);
        }

        @Override
        public int getItemCount() {
            return this.resIds.length;
        }

        public class SummerStickerHolder extends RecyclerView.ViewHolder {
            public ImageView image;

            /**
             * The click listener is set once per holder, but it reads getAdapterPosition at tap
             * time, so a recycled holder picks the sticker it currently shows.
             */
            public SummerStickerHolder(View itemView) {
                super(itemView);
                this.image = itemView.findViewById(R.id.imgSticker);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null listener adds nothing, but the call after this block still
                        // runs. The full drawable is decoded here, separately from the grid image.
                        if (SummerStickerSheet.this.listener != null) {
                            SummerStickerSheet.this.listener.addSticker(BitmapFactory.decodeResource(SummerStickerSheet.this.getResources(), SummerStickerAdapter.this.resIds[SummerStickerHolder.this.getAdapterPosition()]));
                        }
                        SummerStickerSheet.this.dismiss();
                    }
                });
            }
        }
    }

    /**
     * RestrictedApi is suppressed for the read of CoordinatorLayout.LayoutParams.getBehavior()
     * below.
     */
    @Override
    @SuppressLint({"RestrictedApi"})
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_bottom_sticker_emoji_dialog, null);
        dialog.setContentView(contentView);
        // The content's parent exists only after setContentView above. It is the bottom sheet
        // container, and its CoordinatorLayout params hold the behavior that drives dragging and
        // hiding.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams()).getBehavior();
        // If the behavior is absent or of another type, no callback is added and STATE_HIDDEN is
        // not acted on here.
        if (behavior != null && (behavior instanceof BottomSheetBehavior)) {
            ((BottomSheetBehavior) behavior).addBottomSheetCallback(this.behaviorCallback);
        }
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        RecyclerView rvEmoji = contentView.findViewById(R.id.rvEmoji);
        // With three cells per row, the 23 default stickers fill 7 full rows plus an eighth row of
        // 2.
        rvEmoji.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        SummerStickerAdapter adapter = new SummerStickerAdapter();
        // The array is replaced before setAdapter, so the first layout already uses the supplied
        // ids; a null stickerIds keeps the 23 defaults.
        if (stickerIds != null) {
            adapter.resIds = stickerIds;
        }
        rvEmoji.setAdapter(adapter);
    }
}
