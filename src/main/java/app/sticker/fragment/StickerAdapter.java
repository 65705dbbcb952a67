/*
 * Binds a list of sticker drawable IDs to square image cells and turns a tap into a sticker on the
 * photo editor. onCreateViewHolder inflates a cell and its StickerViewHolder wires the click;
 * onBindViewHolder loads the image with Glide; the tap handler decodes the full drawable and
 * passes it to Activity_EditPhoto.photoEditor.
 */
package app.sticker.fragment;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.activities.Activity_EditPhoto;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.views.SquareImageView;

import com.bumptech.glide.Glide;

import app.model.StickerItem;
import app.util.ViewInflater;

import java.util.ArrayList;

public class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Same list object the fragment keeps; getItemCount and both image loads read it by position.
     */
    public ArrayList<StickerItem> items;


    public class StickerViewHolder extends RecyclerView.ViewHolder {
        public SquareImageView thumbnail;

        public StickerViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.imgSticker);
            // getAdapterPosition is read at tap time, so a recycled cell adds the sticker it
            // currently shows, not the one it was first bound to.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hands the tapped sticker's bitmap to the editor
                    Activity_EditPhoto.photoEditor.addSticker(BitmapFactory.decodeResource(StickerAdapter.this.context.getResources(), StickerAdapter.this.items.get(getAdapterPosition()).resId));
                }
            });
        }
    }


    public interface SelectionListener {
    }

    /**
     * Stores the list reference and context; the list is not copied.
     */
    public StickerAdapter(ArrayList<StickerItem> stickers, Context context, SelectionListener selectionListener) {
        items = stickers;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new StickerViewHolder(ViewInflater.inflate(viewGroup, R.layout.item_sticker, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates StickerViewHolder.
        StickerViewHolder viewHolder = (StickerViewHolder) holder;
        // Loads the sticker drawable into the cell with a 0.1 scaled request
        Glide.with(context).load(items.get(position).resId).thumbnail(0.1F).into(viewHolder.thumbnail);
    }
}
