/*
 * Offers color sets from the JSON config, each a comma-separated string of color values drawn as a
 * row of equal-width strips. Tapping a row records it as selected and recolors the text of the
 * editor's selected view letter by letter. It clears any pattern shader so that the colors show,
 * then rebinds all rows so only the selected one gets the highlighted background and filter icon.
 * The colorPickListener passed in is cast to Activity_EditName to reach that view, so it must be
 * that activity.
 */
package app.editor.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.apputils.MyApp;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.ResorceConfig;

import app.editor.callback.ColorPickListener;
import app.editor.callback.RefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MulticolorAdapter extends RecyclerView.Adapter {
    public ColorPickListener colorPickListener;
    public Context context;
    /**
     * Holds the sets in reverse config order, because Collections.reverse runs once on them in the
     * constructor.
     */
    public List<String> colors = new ArrayList();
    /**
     * -1 means no set is chosen, so every row binds as unselected until the first tap.
     */
    public int selectedIndex = -1;
    public RefreshListener refreshListener;

    @Override
    public int getItemCount() {
        return this.colors.size();
    }

    public MulticolorAdapter(Context context, String imagePath, ColorPickListener colorPickListener, RefreshListener refreshListener) {
        this.context = context;
        this.colorPickListener = colorPickListener;
        this.refreshListener = refreshListener;
        Gson gson = new Gson();
        ResorceConfig config = gson.fromJson(MyApp.getAppContext().getSharedPreferences("myappneww", Context.MODE_PRIVATE).getString("KEY_ALL_APPS", ""), ResorceConfig.class);
        this.colors.addAll(config.getFontmulticolor());
        Collections.reverse(this.colors);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ColorRowHolder colorHolder = (ColorRowHolder) holder;
        // Marking the holder non-recyclable stops RecyclerView from reusing it for other
        // positions.
        colorHolder.setIsRecyclable(false);
        try {
            // For example, "#FF0000,#00FF00" splits into two values and gives two strips, each
            // half the row's width.
            String[] split = this.colors.get(position).split(",");
            if (this.selectedIndex == position) {
                colorHolder.background.setBackgroundResource(R.drawable.bg_selected);
                colorHolder.filterView.setVisibility(View.VISIBLE);
            } else {
                colorHolder.background.setBackgroundResource(R.drawable.bg_unselect);
                colorHolder.filterView.setVisibility(View.GONE);
            }
            // The filter icon of every row gets a MulticolorClickListener holding this adapter,
            // though the icon is visible only on the selected row.
            colorHolder.filterView.setOnClickListener(new MulticolorClickListener(this));
            for (int i = 0; i < split.length; i++) {
                TextView textView = new TextView(this.context);
                // A width of 0 with weight 1 makes the LinearLayout share its width evenly among
                // all strips.
                LinearLayout.LayoutParams llTextParam = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                llTextParam.weight = 1.0f;
                textView.setLayoutParams(llTextParam);
                // Color.parseColor throws on a value it cannot read; the catch below then stops
                // adding strips to this row, keeping those already added.
                textView.setBackgroundColor(Color.parseColor(split[i]));
                colorHolder.colorRow.addView(textView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.adapter_multicolor, viewGroup, false);
        return new ColorRowHolder(inflate);
    }

    public class ColorRowHolder extends RecyclerView.ViewHolder {
        public LinearLayout colorRow;
        public RelativeLayout background;
        public ImageView filterView;

        public ColorRowHolder(View view) {
            super(view);
            this.colorRow = (LinearLayout) view.findViewById(R.id.ll_color_row);
            this.background = (RelativeLayout) view.findViewById(R.id.ll_bg);
            this.filterView = (ImageView) view.findViewById(R.id.iv_filter);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A row whose position is pending (-1) until the next layout ignores the tap.
                    if (ColorRowHolder.this.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // The selection is recorded before the rebind at the end, so the tapped row
                    // binds as selected.
                    MulticolorAdapter.this.selectedIndex = ColorRowHolder.this.getAdapterPosition();
                    String colorSet = MulticolorAdapter.this.colors.get(ColorRowHolder.this.getAdapterPosition());
                    // Requires the listener to be an Activity_EditName; its selectedView holds the
                    // maintext and shadowtext views that get recolored.
                    Activity_EditName editName = (Activity_EditName) MulticolorAdapter.this.colorPickListener;
                    try {
                        String[] split = colorSet.split(",");
                        // Builds the spans on the plain string of the main text, so colors from
                        // earlier spans are dropped.
                        SpannableString spannable = new SpannableString(((TextView) editName.selectedView.findViewById(R.id.maintext)).getText().toString());
                        // Colors the text letter by letter, cycling through the picked colors
                        if (split.length == 2 || split.length == 3 || split.length == 5) {
                            int colorIndex = 0;
                            for (int i = 0; i < spannable.length(); i++) {
                                // Only sets of 2, 3 or 5 colors are applied; any other size leaves
                                // the text plain. With colors A, B, C and the text "HELLO!",
                                // letters 0 to 2 take A, B, C. At i=3 the index is 3, so A is used
                                // and the index resets to 1, giving B at i=4 and C at i=5.
                                if (colorIndex < split.length) {
                                    spannable.setSpan(new ForegroundColorSpan(Color.parseColor(split[colorIndex])), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    colorIndex++;
                                } else {
                                    spannable.setSpan(new ForegroundColorSpan(Color.parseColor(split[0])), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    colorIndex = 1;
                                }
                            }
                        }
                        TextView mainText = (TextView) editName.selectedView.findViewById(R.id.maintext);
                        TextView shadowText = (TextView) editName.selectedView.findViewById(R.id.shadowtext);
                        // Removes any bitmap shader, such as one set by PatternClickListener,
                        // because a shader on the paint takes precedence over span colors.
                        mainText.getPaint().setShader(null);
                        shadowText.getPaint().setShader(null);
                        mainText.setText(spannable);
                        // The shadow text gets the same spans so that both layers show the same
                        // letter colors.
                        shadowText.setText(spannable);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Rebinds every row so the previous selection loses its highlight and the new
                    // one gains it.
                    MulticolorAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }
}
