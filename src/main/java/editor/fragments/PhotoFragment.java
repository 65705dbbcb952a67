/*
 * Lists on-device images, newest first, in a horizontal strip and adds a tapped image to the photo
 * editor. The adapter queries the media store once, in its constructor, keeping only paths whose
 * files exist, and Glide loads each thumbnail at bind time. A tap decodes the file at reduced size
 * and hands the bitmap to addImage on the static Activity_EditPhoto.photoEditor.
 */
package editor.fragments;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.activities.Activity_EditPhoto;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.views.SquareImageView;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

public class PhotoFragment extends Fragment {

    /**
     * Marker interface with no methods; taps only check that callback is non-null.
     */
    public interface PhotoCallback {}

    public RecyclerView recyclerView;
    public PhotoCallback callback;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_image_photo, viewGroup, false);

        recyclerView = view.findViewById(R.id.recycler_photo);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(new PhotoAdapter());

        return view;
    }

    public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {

        public ArrayList<String> photoPaths;

        public PhotoAdapter() {
            // With no attached activity, no query runs and photoPaths stays null.
            Activity activity = getActivity();

            if (activity == null) {
                photoPaths = null;
            } else {
                ArrayList<String> photoPaths = new ArrayList<>();

                // Asks for the file path column and the bucket name, ordered by DATE_ADDED
                // descending, so the newest image is position 0.
                Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{
                                MediaStore.Images.ImageColumns.DATA,
                                MediaStore.Images.Media.BUCKET_DISPLAY_NAME
                        },
                        null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
                // No media provider (or no access to it) leaves the strip empty.
                if (cursor == null) {
                    this.photoPaths = photoPaths;
                    return;
                }

                // getColumnIndexOrThrow throws IllegalArgumentException if the column is absent
                // from the result.
                int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
                cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);

                // Keep only images whose file still exists on disk
                while (cursor.moveToNext()) {
                    // moveToNext starts before the first row, so the loop visits every row and
                    // returns false at once on an empty result.
                    String filePath = cursor.getString(dataColumn);

                    File file = new File(filePath);

                    // Rows whose file is gone are skipped, so positions count existing files
                    // rather than cursor rows.
                    if (file.exists()) {
                        photoPaths.add(cursor.getString(dataColumn));
                    }
                }
                cursor.close();

                this.photoPaths = photoPaths;
            }
        }

        @Override
        public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PhotoViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_photo_small, parent, false));
        }

        @Override
        public void onBindViewHolder(PhotoViewHolder holder, int position) {
            // thumbnail(0.001f) asks for a preview at 0.001 times the target size, 0.2 px for a
            // 200 px cell, shown until the full image is loaded.
            Glide.with(getActivity())
                    .load(photoPaths.get(position))
                    .thumbnail(0.001f)
                    .into(holder.image);
        }

        @Override
        public int getItemCount() { return photoPaths.size(); }


        public class PhotoViewHolder extends RecyclerView.ViewHolder {

            public SquareImageView image;

            public PhotoViewHolder(View itemView) {
                super(itemView);

                image = itemView.findViewById(R.id.imgPhoto);

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PhotoAdapter adapter = outerAdapter();
                        PhotoFragment fragment = adapter.outerFragment();

                        // A tap does nothing until callback is set.
                        if (fragment.callback != null) {
                            // The position is read at tap time from the holder's current binding.
                            String path = adapter.photoPaths.get(getAdapterPosition());
                            Bitmap bitmap = null;

                            try {
                                // Decode at a quarter of the original width and height
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // With inSampleSize 4, a 4000×3000 image decodes as 1000×750, one
                                // sixteenth of the pixels.
                                options.inSampleSize = 4;

                                // decodeFile returns null when it can't decode the file, and a
                                // thrown exception also leaves bitmap null; addImage receives
                                // whichever value results.
                                bitmap = BitmapFactory.decodeFile(path, options);
                            } catch (Exception e) {
                            }

                            Activity_EditPhoto.photoEditor.addImage(bitmap);
                        }
                    }
                });
            }

            /**
             * Reaches the enclosing adapter from the anonymous listener, where this is the
             * listener.
             */
            final PhotoAdapter outerAdapter() {
                return PhotoAdapter.this;
            }
        }

        /**
         * Reaches the enclosing fragment from the nested holder's listener.
         */
        final PhotoFragment outerFragment() {
            return PhotoFragment.this;
        }
    }
}
