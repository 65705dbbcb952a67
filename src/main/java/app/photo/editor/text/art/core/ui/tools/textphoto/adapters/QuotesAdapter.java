/*
 * Shows a list of quote string resource ids as rows and passes the id of a tapped row to the
 * QuoteItemListener. onBindViewHolder fills each row's text from its id. The click listener is set
 * once per holder and looks up the holder's current position at tap time, so a recycled row
 * reports the quote it now shows.
 */
package app.photo.editor.text.art.core.ui.tools.textphoto.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

import java.util.List;

import app.photo.editor.text.art.core.ui.tools.textphoto.listeners.QuoteItemListener;

/**
 * One row per quote string id; a tap reports that id.
 */
public class QuotesAdapter extends RecyclerView.Adapter<QuotesAdapter.QuoteHolder> {
    /**
     * Each Integer is a string resource id, not the text itself.
     */
    public final List<Integer> quotes;
    public final Context context;
    public final QuoteItemListener listener;

    public QuotesAdapter(List<Integer> quotes, Context context, QuoteItemListener listener) {
        this.quotes = quotes;
        this.context = context;
        this.listener = listener;
    }

    public class QuoteHolder extends RecyclerView.ViewHolder {
        public TextView text;

        public QuoteHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.txtQuote);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time rather than captured when the holder is
                    // created, because holders are reused for other positions.
                    listener.onQuoteSelected(quotes.get(getAdapterPosition()));
                }
            });
        }
    }

    @Override
    public QuoteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuoteHolder(LayoutInflater.from(context).inflate(R.layout.item_quote, parent, false));
    }

    @Override
    public void onBindViewHolder(QuoteHolder holder, int position) {
        // The Integer unboxes to setText(int), which loads the string resource with that id.
        holder.text.setText(quotes.get(position));
    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }
}
