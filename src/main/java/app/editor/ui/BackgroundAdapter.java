/*
 * Lists selectable backgrounds in a RecyclerView, built once in the constructor from a JSON
 * resource config kept in shared preferences. Each config entry is wrapped in a MyBgPojo and shown
 * as either a remote image or a solid color, depending on its is_pathOrColor flag. Taps go to
 * BackgroundClickListener, which receives this adapter, the row position and the row's pojo, and
 * hands the pojo to the editing activity through the listener field.
 */
package app.editor.ui;

import android.content.Context;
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
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.MyBgPojo;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.ResorceConfig;

import java.util.ArrayList;
import java.util.Collections;

import net.idik.lib.cipher.so.CipherClient;

import app.editor.callback.BackgroundSelectListener;

public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.BackgroundHolder> {

    public Context context;
    public ArrayList<MyBgPojo> backgrounds = new ArrayList<>();
    public BackgroundSelectListener listener;

    public BackgroundAdapter(Context context, String imagePath, BackgroundSelectListener listener) {
        this.context = context;
        this.listener = listener;
        // The "KEY_ALL_APPS" preference in "myappneww" must hold JSON that Gson maps to a
        // ResorceConfig with a non-null background list, or the constructor throws before any row
        // exists.
        ResorceConfig resorceConfig = new Gson().fromJson(MyApp.getAppContext().getSharedPreferences("myappneww", Context.MODE_PRIVATE).getString("KEY_ALL_APPS", ""), ResorceConfig.class);
        for (int i = 0; i < resorceConfig.getBackground().size(); i++) {
            backgrounds.add(new MyBgPojo(resorceConfig.getBackground().get(i)));
        }

        // Reversing shows the last configured background first: with entries [a, b, c] the rows
        // show c, b, a. Positions given to click listeners index this reversed list.
        Collections.reverse(backgrounds);
    }

    @Override
    public int getItemCount() {
        return this.backgrounds.size();
    }

    @Override
    public void onBindViewHolder(BackgroundHolder backgroundHolder, int i) {
        // Holders are never recycled, so a Glide load or color set for one row cannot show up in a
        // row bound later.
        backgroundHolder.setIsRecyclable(false);
        try {
            MyBgPojo pojo = backgrounds.get(i);
            StringBuilder builder = new StringBuilder();
            // Flag 0 loads the image at the CipherClient asset URL followed by "background/" and
            // the pojo path, with a placeholder until it arrives. Flag 1 clears any image and
            // paints the color code. Any other flag leaves the image untouched, but the row still
            // gets a click listener.
            if (pojo.is_pathOrColor == 0) {
                Glide.with(context).load(builder.append(CipherClient.getAsseturl()).append("background/").append(pojo.path).toString()).placeholder(R.drawable.img_place_holder).into(backgroundHolder.image);
                backgroundHolder.image.setPadding(0, 0, 0, 0);
            } else if (pojo.is_pathOrColor == 1) {
                backgroundHolder.image.setImageDrawable(null);
                backgroundHolder.image.setBackgroundColor(pojo.color_Code);
                backgroundHolder.image.setPadding(0, 0, 0, 0);
            }
            // The listener captures the pojo at bind time, so a tap applies exactly what this row
            // displays.
            backgroundHolder.image.setOnClickListener(new BackgroundClickListener(this, i, pojo));
        } catch (Exception e) {
            // Binding failures are only logged, which can leave the row partly bound and without a
            // listener.
            e.printStackTrace();
        }
    }

    @Override
    public BackgroundHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BackgroundHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_background, viewGroup, false));
    }

    public static class BackgroundHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public BackgroundHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_color_row);
            LinearLayout background = itemView.findViewById(R.id.row_bg);
        }
    }
}
