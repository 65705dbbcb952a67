/*
 * Presents a fixed set of travel drawables in a bottom sheet grid and, on a tap, decodes the
 * chosen one into a Bitmap for listener before closing. setupDialog inflates the sheet layout,
 * attaches behaviorCallback to the BottomSheetBehavior of the content's parent so that hiding the
 * sheet dismisses it, and sets a TravelStickerAdapter on the RecyclerView. Each cell is drawn by
 * Glide from its resource id, while a tap decodes the same id again. The id list is fixed in the
 * adapter and has no outside override.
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
 * Bottom sheet that shows the travel stickers in a three-column grid and passes a tapped sticker
 * to listener.
 */
public class TravelStickerSheet extends BottomSheetDialogFragment {
    /**
     * Looked up only when a cell is tapped, so it may be assigned after the sheet opens. If it is
     * null, the tap just closes the sheet.
     */
    public BitmapReceiver listener;
    /**
     * Registered on the sheet's BottomSheetBehavior in setupDialog(). Only the hidden state matters; slide
     * offsets are ignored.
     */
    public BottomSheetBehavior.BottomSheetCallback behaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
        }

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            // A fully hidden sheet, for example one dragged all the way down, is dismissed so the
            // fragment and its dialog go away together.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                TravelStickerSheet.this.dismiss();
            }
        }
    };

    /**
     * Each position maps to the id at the same index in resIds, and the cell count is the array's
     * length.
     */
    public class TravelStickerAdapter extends RecyclerView.Adapter {
        /**
         * 29 ids: position 0 is R.drawable.travel, then travel0 through travel27 at positions 1 to
         * 28.
         */
        public int[] resIds = {R.drawable.travel, R.drawable.travel0, R.drawable.travel1, R.drawable.travel2, R.drawable.travel3, R.drawable.travel4, R.drawable.travel5, R.drawable.travel6, R.drawable.travel7, R.drawable.travel8, R.drawable.travel9, R.drawable.travel10, R.drawable.travel11, R.drawable.travel12, R.drawable.travel13, R.drawable.travel14, R.drawable.travel15, R.drawable.travel16, R.drawable.travel17, R.drawable.travel18, R.drawable.travel19, R.drawable.travel20, R.drawable.travel21, R.drawable.travel22, R.drawable.travel23, R.drawable.travel24, R.drawable.travel25, R.drawable.travel26, R.drawable.travel27};

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TravelStickerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sticker, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TravelStickerHolder stickerHolder = (TravelStickerHolder) holder;
            // The thumbnail(0.1f) request shows a one-tenth-size preview while the full image
            // loads into the cell's ImageView.
            Glide.with(TravelStickerSheet.this.getActivity()).load(this.resIds[position]).thumbnail(0.1f).into(stickerHolder.image);
        }

        @Override
        public int getItemCount() {
            return this.resIds.length;
        }

        public class TravelStickerHolder extends RecyclerView.ViewHolder {
            public ImageView image;

            /**
             * The click handler is attached once, when the holder is created, and resolves the
             * position on each tap, so recycling does not leave it pointing at an old sticker.
             */
            public TravelStickerHolder(View itemView) {
                super(itemView);
                this.image = itemView.findViewById(R.id.imgSticker);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no listener nothing is added, but the trailing call still runs.
                        // decodeResource loads the whole drawable on each tap.
                        if (TravelStickerSheet.this.listener != null) {
                            // Indexing the same resIds used for binding keeps the decoded bitmap
                            // in step with the tapped image.
                            TravelStickerSheet.this.listener.addSticker(BitmapFactory.decodeResource(TravelStickerSheet.this.getResources(), TravelStickerAdapter.this.resIds[TravelStickerHolder.this.getAdapterPosition()]));
                        }
                        // Runs on each tap, so one showing of the sheet yields at most one
                        // sticker.
                        TravelStickerSheet.this.dismiss();
                    }
                });
            }
        }
    }

    /**
     * RestrictedApi is suppressed because the code reads CoordinatorLayout.LayoutParams.getBehavior()
     * directly.
     */
    @Override
    @SuppressLint({"RestrictedApi"})
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_bottom_sticker_emoji_dialog, null);
        dialog.setContentView(contentView);
        // The parent of the content view, available only after setContentView, is the sheet
        // container whose CoordinatorLayout params carry the BottomSheetBehavior.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams()).getBehavior();
        if (behavior != null && (behavior instanceof BottomSheetBehavior)) {
            ((BottomSheetBehavior) behavior).addBottomSheetCallback(this.behaviorCallback);
        }
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        RecyclerView rvEmoji = contentView.findViewById(R.id.rvEmoji);
        // Three columns: the 29 stickers make 9 full rows and a tenth row of 2.
        rvEmoji.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvEmoji.setAdapter(new TravelStickerAdapter());
    }
}
