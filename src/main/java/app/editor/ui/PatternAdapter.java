/*
 * Lists remote pattern images named in the resource config JSON kept in shared preferences, in
 * reverse of the configured order. Each row loads its image from the CipherClient asset URL plus
 * "pattern/" and the name. The row at selectedPosition gets a rounded highlight, and taps are
 * handed to a PatternClickListener built with this adapter and the row position.
 */
package app.editor.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.apputils.MyApp;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.ResorceConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.idik.lib.cipher.so.CipherClient;

import app.editor.callback.PatternSelectListener;

public class PatternAdapter extends RecyclerView.Adapter<PatternAdapter.PatternHolder> {
    public Context context;
    public List<String> patterns = new ArrayList<>();
    public PatternSelectListener listener;
    /**
     * -1 matches no row, so nothing is highlighted at first.
     */
    public int selectedPosition = -1;

    public PatternAdapter(final Context context, PatternSelectListener listener) {
        this.context = context;
        this.listener = listener;
        // The "KEY_ALL_APPS" preference must map to a ResorceConfig with a non-null pattern list,
        // or the constructor throws.
        final ResorceConfig resorceConfig = new Gson().fromJson(MyApp.getAppContext().getSharedPreferences("myappneww", Context.MODE_PRIVATE).getString("KEY_ALL_APPS", ""), ResorceConfig.class);
        patterns.addAll(resorceConfig.getPattern());

        // With names [p1, p2, p3] in the config, row 0 shows p3. Positions given to click
        // listeners index this reversed list.
        Collections.reverse(patterns);
    }

    @Override
    public int getItemCount() {
        return this.patterns.size();
    }

    @Override
    public void onBindViewHolder(PatternHolder patternHolder, int i) {
        try {
            // Holders here are recycled, so the old image is cleared before the new load. The
            // placeholder shows until Glide finishes.
            patternHolder.image.setImageDrawable(null);

            Glide.with(this.context).load(CipherClient.getAsseturl() + "pattern/" + this.patterns.get(i)).placeholder(R.drawable.img_place_holder).into(patternHolder.image);
            patternHolder.image.setOnClickListener(new PatternClickListener(this, i));
            // Both branches set the frame background, so a reused holder does not carry a stale
            // highlight.
            if (selectedPosition == i)
                patternHolder.background.setBackgroundResource(R.drawable.bg_selected_round);
            else
                patternHolder.background.setBackgroundColor(Color.TRANSPARENT);
        } catch (Exception e) {
            // Failures are only logged, which can leave a row without a listener or highlight.
            e.printStackTrace();
        }
    }

    @Override
    public PatternHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PatternHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_pattern, viewGroup, false));
    }

    public static class PatternHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public LinearLayout background;

        public PatternHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_color_row);
            background = itemView.findViewById(R.id.row_bg);
        }
    }
}
