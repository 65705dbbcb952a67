/*
 * Lets the user choose one winter drawable from a bottom sheet grid; the choice is decoded to a
 * Bitmap, passed to listener, and the sheet closes. setupDialog builds the content, registers
 * behaviorCallback on the BottomSheetBehavior of the content's parent, and attaches a
 * WinterStickerAdapter. Cells are filled by Glide from resource ids, and a tap decodes the tapped
 * id with BitmapFactory.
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
 * Bottom sheet that shows the winter stickers in a three-column grid and passes a tapped sticker
 * to listener.
 */
public class WinterStickerSheet extends BottomSheetDialogFragment {
    /**
     * Read at tap time rather than at setup. When it is null, tapping a cell only dismisses.
     */
    public BitmapReceiver listener;
    /**
     * Added to the sheet's BottomSheetBehavior in setupDialog(). Sliding is ignored; only the hidden state
     * triggers anything.
     */
    public BottomSheetBehavior.BottomSheetCallback behaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
        }

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            // STATE_HIDDEN is reached when the sheet is swiped fully away; dismissing then removes
            // the fragment instead of keeping an invisible dialog.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                WinterStickerSheet.this.dismiss();
            }
        }
    };

    /**
     * The adapter shows resIds in array order and sizes the list from its length.
     */
    public class WinterStickerAdapter extends RecyclerView.Adapter {
        /**
         * 12 ids: R.drawable.winter at position 0, then winter0 through winter10 at positions 1 to
         * 11.
         */
        public int[] resIds = {R.drawable.winter, R.drawable.winter0, R.drawable.winter1, R.drawable.winter2, R.drawable.winter3, R.drawable.winter4, R.drawable.winter5, R.drawable.winter6, R.drawable.winter7, R.drawable.winter8, R.drawable.winter9, R.drawable.winter10};

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new WinterStickerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sticker, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            WinterStickerHolder stickerHolder = (WinterStickerHolder) holder;
            // The thumbnail request shows a one-tenth-size preview first; the request is bound to
            // the host activity.
            Glide.with(WinterStickerSheet.this.getActivity()).load(this.resIds[position]).thumbnail(0.1f).into(stickerHolder.image);
        }

        @Override
        public int getItemCount() {
            return this.resIds.length;
        }

        public class WinterStickerHolder extends RecyclerView.ViewHolder {
            public ImageView image;

            /**
             * The listener is created once per holder and reads the holder's position on each tap,
             * so it matches whatever cell the holder is bound to at that moment.
             */
            public WinterStickerHolder(View itemView) {
                super(itemView);
                this.image = itemView.findViewById(R.id.imgSticker);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null listener skips the add, yet the call after this block still
                        // runs.
                        if (WinterStickerSheet.this.listener != null) {
                            // The decode is done here, separately from the Glide image in the
                            // grid; the index comes from the same resIds that binding used.
                            WinterStickerSheet.this.listener.addSticker(BitmapFactory.decodeResource(WinterStickerSheet.this.getResources(), WinterStickerAdapter.this.resIds[WinterStickerHolder.this.getAdapterPosition()]));
                        }
                        WinterStickerSheet.this.dismiss();
                    }
                });
            }
        }
    }

    /**
     * RestrictedApi is suppressed for the read of CoordinatorLayout.LayoutParams.getBehavior().
     */
    @Override
    @SuppressLint({"RestrictedApi"})
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_bottom_sticker_emoji_dialog, null);
        dialog.setContentView(contentView);
        // This lookup needs setContentView to have run, since only then does the content have the
        // sheet container as its parent with CoordinatorLayout params.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams()).getBehavior();
        if (behavior != null && (behavior instanceof BottomSheetBehavior)) {
            ((BottomSheetBehavior) behavior).addBottomSheetCallback(this.behaviorCallback);
        }
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        RecyclerView rvEmoji = contentView.findViewById(R.id.rvEmoji);
        // Three columns: the 12 stickers fill exactly 4 rows.
        rvEmoji.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvEmoji.setAdapter(new WinterStickerAdapter());
    }
}
