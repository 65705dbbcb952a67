/*
 * Previews each gradient from the resource config by painting a sample text with a vertical linear
 * gradient. The text uses the font last chosen in the font list, which the constructor resolves
 * once from the FONT_STYLE preference. Tapping a row goes to GradientItemClickListener, which
 * applies the gradient and marks the row selected. Only the selected row shows the filter icon,
 * and tapping that icon switches the editor's text color mode to gradient through styleHost.
 */
package app.editor.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.apputils.MyApp;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.ResorceConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.editor.callback.GradientHost;
import app.editor.callback.RefreshListener;

public class GradientListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public GradientHost host;
    public RefreshListener styleHost;
    public String sampleText;
    public Typeface typeface;
    public List<String> gradients;
    public int selectedPosition = -1;

    public GradientListAdapter(Context context, String sampleText, GradientHost host,
            RefreshListener styleHost) {
        this.gradients = new ArrayList();
        String fontStyle = MyApp.getAppContext().getSharedPreferences("myappneww", Context.MODE_PRIVATE)
                .getString("FONT_STYLE", "f14.otf");

        // The default font ships in assets; other fonts are downloaded files
        if (fontStyle.equalsIgnoreCase("f14.otf")) {
            String fontPath = "fonts/" + MyApp.getAppContext().getSharedPreferences("myappneww", Context.MODE_PRIVATE)
                    .getString("FONT_STYLE", "f14.otf");
            this.typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
        } else {
            this.typeface = Typeface.createFromFile(MyApp.fontDirectory + "/" +
                    MyApp.getAppContext().getSharedPreferences("myappneww", Context.MODE_PRIVATE)
                            .getString("FONT_STYLE", ""));
        }

        this.host = host;
        this.styleHost = styleHost;
        this.sampleText = sampleText;

        String resources = MyApp.getAppContext().getSharedPreferences("myappneww", Context.MODE_PRIVATE)
                .getString("KEY_ALL_APPS", "");

        // Gradient strings come from the same KEY_ALL_APPS JSON as the frames. The list is
        // reversed, so the last configured gradient is listed first.
        this.gradients.addAll(new Gson().fromJson(resources, ResorceConfig.class).getGradients());
        Collections.reverse(this.gradients);
    }

    @Override
    public int getItemCount() {
        return this.gradients.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GradientViewHolder viewHolder = (GradientViewHolder) holder;

        // Text and typeface are set before the try, so a row still shows its text if parsing its
        // colors fails.
        viewHolder.gradientText.setText(this.sampleText);
        viewHolder.gradientText.setTypeface(this.typeface);

        try {
            String gradient = this.gradients.get(position);
            // Entries are comma-separated color strings passed to Color.parseColor, which throws
            // on a bad value. In that case the catch skips the listeners and highlight for this
            // row.
            String[] splitString = gradient.split(",");

            if (splitString.length == 2) {
                // The gradient runs from the top of the text down one text size, and CLAMP holds
                // the end colors beyond that. For example, text sized 40px is shaded over its
                // first 40px.
                viewHolder.gradientText.getPaint().setShader(
                        new LinearGradient(0.0F,
                                0.0F,
                                0.0F,
                                viewHolder.gradientText.getTextSize(),
                                Color.parseColor(splitString[0]),
                                Color.parseColor(splitString[1]),
                                Shader.TileMode.CLAMP)
                );
            } else {
                // With three parts, the third color sits in the middle and null spacing spreads
                // the three evenly. For example, "#FF0000,#0000FF,#00FF00" draws red at the top,
                // green in the middle and blue at the bottom.
                viewHolder.gradientText.getPaint().setShader(
                        new LinearGradient(0.0F,
                                0.0F,
                                0.0F,
                                viewHolder.gradientText.getTextSize(),
                                new int[]{
                                        Color.parseColor(splitString[0]),
                                        Color.parseColor(splitString[2]),
                                        Color.parseColor(splitString[1]),
                                }, null,
                                Shader.TileMode.CLAMP)
                );
            }

            // Listeners are rebound on every bind, so recycled rows carry this row's position.
            viewHolder.itemView.setOnClickListener(new GradientItemClickListener(this, position));
            viewHolder.filterIcon.setOnClickListener(new GradientTintClickListener(this));

            // The filter icon shows only on the selected row. Both branches set visibility and
            // background, so reused holders do not keep them.
            if (this.selectedPosition == position) {
                viewHolder.background.setBackgroundResource(R.drawable.bg_selected);
                viewHolder.filterIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.background.setBackgroundColor(Color.TRANSPARENT);
                viewHolder.filterIcon.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GradientViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_gradient, parent, false));
    }

    public static class GradientViewHolder extends RecyclerView.ViewHolder {
        public ImageView filterIcon;
        public TextView gradientText;
        public RelativeLayout background;

        public GradientViewHolder(View view) {
            super(view);
            this.gradientText = (TextView) view.findViewById(R.id.txt_gradient_row);
            this.background = (RelativeLayout) view.findViewById(R.id.ll_gradient);
            this.filterIcon = (ImageView) view.findViewById(R.id.iv_filter);
        }
    }
}
