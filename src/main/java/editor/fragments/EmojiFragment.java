/*
 * Shows a seven-column grid of emoji built from a string-array resource and, on a tap, places the
 * chosen emoji on the photo editor as a movable text item. The adapter converts every array entry
 * once, in its constructor, so binding only sets text. A tap works through the static
 * Activity_EditPhoto.photoEditor: it turns drawing mode off, inflates the EMOJI layout, shows its
 * close, align and zoom controls, schedules them to hide and adds the view. The adapter calls
 * getActivity() when constructed, so it is created in onCreateView while the fragment is attached.
 */
package editor.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.activities.Activity_EditPhoto;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.editor.CloseClick;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.editor.EditItemType;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.editor.GestureHandler;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.editor.HideControlsRunnable;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.editor.PhotoEditorController;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.editor.TouchHandler;

import java.util.ArrayList;

public class EmojiFragment extends Fragment {

    /**
     * Marker interface with no methods; only whether callback is null matters here.
     */
    public interface EmojiCallback {}

    public RecyclerView recyclerView;
    public EmojiCallback callback;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_image_emoji, viewGroup, false);

        recyclerView = view.findViewById(R.id.recyclerEmoji);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        recyclerView.setAdapter(new EmojiAdapter());

        return view;
    }

    public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder> {

        /**
         * One string per array entry, in resource order, so list positions match the resource
         * array.
         */
        public ArrayList<String> emojis;

        public EmojiAdapter() {
            Context activity = getActivity();
            ArrayList<String> emojis = new ArrayList<>();
            String[] emojiArray = activity.getResources().getStringArray(R.array.photo_editor_emoji);

            for (String emoji : emojiArray) {
                // Stays empty when the hex part doesn't parse, so a failed entry still takes a
                // grid cell and later positions keep lining up with the array.
                String character = "";
                // For example, a hex part of 1F600 gives code point 128512, above 0xFFFF, so
                // toChars returns a two-char surrogate pair; a part of 263A gives a single char.
                try {
                    // Skip the two-character prefix and parse the rest as a hex code point
                    character = new String(Character.toChars(Integer.parseInt(emoji.substring(2), 16)));
                } catch (NumberFormatException e) {
                }
                emojis.add(character);
            }
            this.emojis = emojis;
        }

        @Override
        public EmojiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new EmojiViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_emoji, parent, false));
        }

        @Override
        public void onBindViewHolder(EmojiViewHolder holder, int position) {
            holder.text.setText(this.emojis.get(position));
        }

        @Override
        public int getItemCount() {
            return this.emojis.size();
        }


        public class EmojiViewHolder extends RecyclerView.ViewHolder {

            public TextView text;

            public EmojiViewHolder(View itemView) {
                super(itemView);

                text = itemView.findViewById(R.id.txtEmoji);

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EmojiAdapter adapter = outerAdapter();
                        EmojiFragment fragment = adapter.outerFragment();

                        // A tap does nothing until callback is set.
                        if (fragment.callback != null) {
                            // The position is read at tap time, so it follows the holder's current
                            // binding rather than the one it had when created.
                            String emoji = adapter.emojis.get(getAdapterPosition());

                            PhotoEditorController editor = Activity_EditPhoto.photoEditor;
                            editor.brushDrawingView.setDrawingMode(false);
                            EditItemType type = EditItemType.EMOJI;
                            View emojiView = editor.getLayout(type);
                            TextView textView = emojiView.findViewById(R.id.tvPhotoEditorText);
                            FrameLayout border = emojiView.findViewById(R.id.frmBorder);
                            View closeView = emojiView.findViewById(R.id.imgPhotoEditorClose);
                            View alignView = emojiView.findViewById(R.id.imgPhotoEditorAlign);
                            View zoomView = emojiView.findViewById(R.id.imgPhotoEditorZoom);
                            // One runnable serves both the delayed hide below and the gesture
                            // handler, and both act on this item's three control views and border.
                            HideControlsRunnable hideControls = new HideControlsRunnable(editor, closeView, alignView,
                                    zoomView, border);
                            // Controls and the rounded border are shown at once, then hidden by
                            // hideControls 2500 ms later, posted on the editor's parent view.
                            closeView.setVisibility(View.VISIBLE);
                            alignView.setVisibility(View.VISIBLE);
                            zoomView.setVisibility(View.VISIBLE);
                            // The close button gets a CloseClick bound to this emoji's own view.
                            closeView.setOnClickListener(new CloseClick(editor, emojiView));
                            border.setBackgroundResource(R.drawable.rounded_border_tv);
                            editor.parentView.postDelayed(hideControls, 2500L);
                            // 56 is in scaled pixels, the default unit of
                            // TextView.setTextSize(float).
                            textView.setTextSize(56.0F);
                            textView.setText(emoji);
                            // The editor's touch handler gets a GestureHandler built on this
                            // item's controls and the same hide runnable, and is attached before
                            // the view is added.
                            TouchHandler touchListener = editor.getTouchHandler();
                            touchListener.gestureListener = new GestureHandler(editor, closeView, alignView,
                                    zoomView, border, hideControls);
                            emojiView.setOnTouchListener(touchListener);
                            editor.addViewToParent(emojiView, type);
                        }
                    }
                });
            }

            /**
             * Reaches the enclosing adapter from the anonymous listener, where this is the
             * listener.
             */
            final EmojiAdapter outerAdapter() {
                return EmojiAdapter.this;
            }
        }

        /**
         * Reaches the enclosing fragment from the nested holder's listener.
         */
        final EmojiFragment outerFragment() {
            return EmojiFragment.this;
        }
    }
}
