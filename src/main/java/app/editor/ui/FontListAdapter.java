/*
 * Lists font file names, each row showing a preview and either applying the font or fetching it.
 * Binding checks whether the named file is in the font directory. Fonts that are present get a
 * select listener; absent ones show a download icon and get a download listener.
 * FontDownloadListener and FontSelectListener set pendingPosition and selectedPosition and call
 * notifyDataSetChanged, so the rows bind again. After a download, the bind of the pending row
 * posts a click on it, which runs FontSelectListener and applies the font.
 */
package app.editor.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.apputils.MyApp;

import app.editor.callback.EditorHost;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class FontListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public EditorHost host;
    public Context context;
    public List<String> fonts;
    public String text;
    /**
     * -1 means no download is waiting. FontDownloadListener sets it, and the bind clears it after
     * the automatic click fires.
     */
    public int pendingPosition = -1;
    public int selectedPosition = -1;

    public FontListAdapter(Context context, String text, EditorHost host, List<String> fonts) {
        this.context = context;
        this.text = text;
        this.host = host;
        this.fonts = fonts;
        // The list is reversed in place. The field holds the caller's list, so the caller sees the
        // reversed order too.
        Collections.reverse(fonts);
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FontViewHolder viewHolder = (FontViewHolder) holder;
        try {
            String fontName = fonts.get(position);
            ((Activity_EditName) context).getClass();

            // A failed existence check leaves exists false, so the row falls back to the download
            // path.
            boolean exists = false;
            try {
                exists = new File(MyApp.fontDirectory + "/" + fontName).exists();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            if (exists) {
                new StringBuilder().append(fontName).append(" Availble");
                viewHolder.downloadIcon.setVisibility(View.GONE);
                // The adapter's text, with any font extension removed, is written back to the
                // field. It is shown in the downloaded font, so each present font previews the
                // same text.
                this.text = text.replace(".ttf", "")
                        .replace(".otf", "")
                        .replace(".OTF", "")
                        .replace(".TTF", "");

                viewHolder.fontName.setText(this.text);
                viewHolder.fontName.setTypeface(Typeface.createFromFile(MyApp.fontDirectory + "/" + fontName));
                viewHolder.fontName.setOnClickListener(new FontSelectListener(this, position, fontName));

                // Select a font that has just finished downloading
                if (pendingPosition == position) {
                    new StringBuilder().append("downloadAndSet = ").append(pendingPosition);
                    // The click is posted rather than performed inline, so it runs after this bind
                    // finishes. Resetting pendingPosition right after keeps later binds from
                    // clicking again.
                    viewHolder.fontName.post(new ViewClickRunnable(this, viewHolder));
                    pendingPosition = -1;
                }
            } else {
                new StringBuilder().append(fontName).append(" Not Availble");
                // Missing fonts are labelled in a bundled asset font, with the extension stripped
                // from the file name; for example, "abc.ttf" shows as "abc".
                viewHolder.fontName.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/font.ttf"));
                viewHolder.downloadIcon.setVisibility(View.VISIBLE);
                viewHolder.fontName.setText(fontName.replace(".ttf", "")
                        .replace(".otf", "")
                        .replace(".OTF", "")
                        .replace(".TTF", ""));

                viewHolder.fontName.setOnClickListener(new FontDownloadListener(this, position, fontName));
            }

            // Row 0 never shows the download icon, whichever branch ran.
            if (position == 0) {
                viewHolder.downloadIcon.setVisibility(View.GONE);
            }

            // Both branches set the background, so a reused holder loses any stale highlight.
            if (selectedPosition == position) {
                viewHolder.fontName.setBackgroundResource(R.drawable.bg_selected);
            } else {
                viewHolder.fontName.setBackgroundColor(Color.TRANSPARENT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FontViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_font, parent, false));
    }

    public static class FontViewHolder extends RecyclerView.ViewHolder {
        public TextView fontName;
        public ImageView downloadIcon;

        public FontViewHolder(View view) {
            super(view);
            fontName = (TextView) view.findViewById(R.id.txt_font_row);
            downloadIcon = (ImageView) view.findViewById(R.id.img_download);
        }
    }
}
