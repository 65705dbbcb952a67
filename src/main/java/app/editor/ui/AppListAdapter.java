/*
 * Shows a list of app entries, each with an icon that Glide loads from the item's image link and a
 * name label. Each bind attaches an AppLinkClickListener, which reads this adapter's context and
 * items back to open the item's link. Both fields are shared with that listener, so replacing
 * either changes what later taps open.
 */
package app.editor.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.appmodel;

import java.util.List;

public class AppListAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<appmodel> items;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public AppListAdapter(Context context, List<appmodel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppViewHolder viewHolder = (AppViewHolder) holder;
        Glide.with(this.context).load(this.items.get(position).getImagelink()).into(viewHolder.iconView);
        viewHolder.nameView.setText(this.items.get(position).getName());
        // Selecting the TextView lets a label with marquee ellipsizing scroll a name that is too
        // long for the row.
        viewHolder.nameView.setSelected(true);
        // A new listener is made on each bind with the position at bind time, so a recycled view
        // always gets the listener for its current row.
        viewHolder.itemView.setOnClickListener(new AppLinkClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passes attachToRoot as false because RecyclerView adds the row view to the parent
        // itself.
        return new AppViewHolder(LayoutInflater.from(this.context).inflate(R.layout.adpater_myapp, viewGroup, false));
    }

    public class AppViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView iconView;

        public AppViewHolder(View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.name);
            this.iconView = (ImageView) view.findViewById(R.id.iv);
        }
    }
}
