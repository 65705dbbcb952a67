/*
 * Builds the quote picker's view each time onCreateView runs. It finds the back button and the
 * RecyclerView, fills a fresh list with 90 quote string ids, and hands that list, the host
 * activity and a selection callback to QuotesAdapter. Both the selection callback and the back
 * button leave by popping the activity's fragment back stack. The screen therefore depends on
 * whoever adds it, as TextEditorDialog does, to put that transaction on the back stack.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.fragments;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

import java.util.ArrayList;
import java.util.List;

import app.photo.editor.text.art.core.ui.tools.textphoto.adapters.QuotesAdapter;
import app.photo.editor.text.art.core.ui.tools.textphoto.listeners.QuoteItemListener;

/**
 * Scrolling list of 90 canned quotes held as string resource ids. A pick is reported to listener,
 * and then the support fragment manager pops its back stack. The back button pops the same way without
 * reporting anything.
 */
public class QuotesFragment extends Fragment {
    /**
     * View references are null until onCreateView runs, and they are replaced each time the view
     * is recreated.
     */
    public ImageView backButton;
    /**
     * Rebuilt in every onCreateView around that call's quotes list.
     */
    public QuotesAdapter adapter;
    /**
     * This is optional. When it is null, a pick still pops but no text is delivered.
     */
    public QuoteListener listener;
    /**
     * Holds string resource ids, not quote text. Index 0 holds R.string.quotes1 and index 89 holds
     * R.string.quotes90.
     */
    public List<Integer> quotes;
    public RecyclerView quotesRecycler;

    /**
     * The callback receives a string resource id, so the receiver must resolve it, as
     * TextEditorDialog does with setText(int).
     */
    public interface QuoteListener {
        void onQuoteSelected(int quoteResId);
    }

    /**
     * Adds nothing beyond the default handling; the view is not rebuilt here.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_more_quotes, container, false);
        this.backButton = view.findViewById(R.id.btnBackQuotes);
        this.quotesRecycler = view.findViewById(R.id.recyclerQuotes);
        // The list never changes after it is built, so RecyclerView can skip resizing itself when
        // adapter content changes.
        this.quotesRecycler.setHasFixedSize(true);
        // The list is vertical and not reversed, so the first entry appears at the top.
        this.quotesRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // A new list on each view creation means returning to this fragment never doubles the
        // entries.
        this.quotes = new ArrayList<>();
        // Ids are added in numeric order, quotes1 through quotes90. Adding or removing a line here
        // changes the count the adapter receives.
        this.quotes.add(Integer.valueOf(R.string.quotes1));
        this.quotes.add(Integer.valueOf(R.string.quotes2));
        this.quotes.add(Integer.valueOf(R.string.quotes3));
        this.quotes.add(Integer.valueOf(R.string.quotes4));
        this.quotes.add(Integer.valueOf(R.string.quotes5));
        this.quotes.add(Integer.valueOf(R.string.quotes6));
        this.quotes.add(Integer.valueOf(R.string.quotes7));
        this.quotes.add(Integer.valueOf(R.string.quotes8));
        this.quotes.add(Integer.valueOf(R.string.quotes9));
        this.quotes.add(Integer.valueOf(R.string.quotes10));
        this.quotes.add(Integer.valueOf(R.string.quotes11));
        this.quotes.add(Integer.valueOf(R.string.quotes12));
        this.quotes.add(Integer.valueOf(R.string.quotes13));
        this.quotes.add(Integer.valueOf(R.string.quotes14));
        this.quotes.add(Integer.valueOf(R.string.quotes15));
        this.quotes.add(Integer.valueOf(R.string.quotes16));
        this.quotes.add(Integer.valueOf(R.string.quotes17));
        this.quotes.add(Integer.valueOf(R.string.quotes18));
        this.quotes.add(Integer.valueOf(R.string.quotes19));
        this.quotes.add(Integer.valueOf(R.string.quotes20));
        this.quotes.add(Integer.valueOf(R.string.quotes21));
        this.quotes.add(Integer.valueOf(R.string.quotes22));
        this.quotes.add(Integer.valueOf(R.string.quotes23));
        this.quotes.add(Integer.valueOf(R.string.quotes24));
        this.quotes.add(Integer.valueOf(R.string.quotes25));
        this.quotes.add(Integer.valueOf(R.string.quotes26));
        this.quotes.add(Integer.valueOf(R.string.quotes27));
        this.quotes.add(Integer.valueOf(R.string.quotes28));
        this.quotes.add(Integer.valueOf(R.string.quotes29));
        this.quotes.add(Integer.valueOf(R.string.quotes30));
        this.quotes.add(Integer.valueOf(R.string.quotes31));
        this.quotes.add(Integer.valueOf(R.string.quotes32));
        this.quotes.add(Integer.valueOf(R.string.quotes33));
        this.quotes.add(Integer.valueOf(R.string.quotes34));
        this.quotes.add(Integer.valueOf(R.string.quotes35));
        this.quotes.add(Integer.valueOf(R.string.quotes36));
        this.quotes.add(Integer.valueOf(R.string.quotes37));
        this.quotes.add(Integer.valueOf(R.string.quotes38));
        this.quotes.add(Integer.valueOf(R.string.quotes39));
        this.quotes.add(Integer.valueOf(R.string.quotes40));
        this.quotes.add(Integer.valueOf(R.string.quotes41));
        this.quotes.add(Integer.valueOf(R.string.quotes42));
        this.quotes.add(Integer.valueOf(R.string.quotes43));
        this.quotes.add(Integer.valueOf(R.string.quotes44));
        this.quotes.add(Integer.valueOf(R.string.quotes45));
        this.quotes.add(Integer.valueOf(R.string.quotes46));
        this.quotes.add(Integer.valueOf(R.string.quotes47));
        this.quotes.add(Integer.valueOf(R.string.quotes48));
        this.quotes.add(Integer.valueOf(R.string.quotes49));
        this.quotes.add(Integer.valueOf(R.string.quotes50));
        this.quotes.add(Integer.valueOf(R.string.quotes51));
        this.quotes.add(Integer.valueOf(R.string.quotes52));
        this.quotes.add(Integer.valueOf(R.string.quotes53));
        this.quotes.add(Integer.valueOf(R.string.quotes54));
        this.quotes.add(Integer.valueOf(R.string.quotes55));
        this.quotes.add(Integer.valueOf(R.string.quotes56));
        this.quotes.add(Integer.valueOf(R.string.quotes57));
        this.quotes.add(Integer.valueOf(R.string.quotes58));
        this.quotes.add(Integer.valueOf(R.string.quotes59));
        this.quotes.add(Integer.valueOf(R.string.quotes60));
        this.quotes.add(Integer.valueOf(R.string.quotes61));
        this.quotes.add(Integer.valueOf(R.string.quotes62));
        this.quotes.add(Integer.valueOf(R.string.quotes63));
        this.quotes.add(Integer.valueOf(R.string.quotes64));
        this.quotes.add(Integer.valueOf(R.string.quotes65));
        this.quotes.add(Integer.valueOf(R.string.quotes66));
        this.quotes.add(Integer.valueOf(R.string.quotes67));
        this.quotes.add(Integer.valueOf(R.string.quotes68));
        this.quotes.add(Integer.valueOf(R.string.quotes69));
        this.quotes.add(Integer.valueOf(R.string.quotes70));
        this.quotes.add(Integer.valueOf(R.string.quotes71));
        this.quotes.add(Integer.valueOf(R.string.quotes72));
        this.quotes.add(Integer.valueOf(R.string.quotes73));
        this.quotes.add(Integer.valueOf(R.string.quotes74));
        this.quotes.add(Integer.valueOf(R.string.quotes75));
        this.quotes.add(Integer.valueOf(R.string.quotes76));
        this.quotes.add(Integer.valueOf(R.string.quotes77));
        this.quotes.add(Integer.valueOf(R.string.quotes78));
        this.quotes.add(Integer.valueOf(R.string.quotes79));
        this.quotes.add(Integer.valueOf(R.string.quotes80));
        this.quotes.add(Integer.valueOf(R.string.quotes81));
        this.quotes.add(Integer.valueOf(R.string.quotes82));
        this.quotes.add(Integer.valueOf(R.string.quotes83));
        this.quotes.add(Integer.valueOf(R.string.quotes84));
        this.quotes.add(Integer.valueOf(R.string.quotes85));
        this.quotes.add(Integer.valueOf(R.string.quotes86));
        this.quotes.add(Integer.valueOf(R.string.quotes87));
        this.quotes.add(Integer.valueOf(R.string.quotes88));
        this.quotes.add(Integer.valueOf(R.string.quotes89));
        // After this line quotes.size() is 90.
        this.quotes.add(Integer.valueOf(R.string.quotes90));
        // getActivity() is non-null here because onCreateView runs while the fragment is attached.
        // The adapter reports picks through the QuoteItemListener below, passing the chosen
        // resource id.
        this.adapter = new QuotesAdapter(this.quotes, getActivity(), new QuoteItemListener() {
            @Override
            public void onQuoteSelected(int quoteResId) {
                // The listener runs before the pop, while the fragment is still attached. This lets
                // the dialog refill its field and show itself before this screen goes away.
                if (QuotesFragment.this.listener != null) {
                    QuotesFragment.this.listener.onQuoteSelected(quoteResId);
                }
                // popBackStack is asynchronous: the fragment is removed on a later pass of the
                // main thread, after this callback returns.
                QuotesFragment.this.getActivity().getSupportFragmentManager().popBackStack();
            }
        });
        // The adapter is attached after the layout manager, so the first layout already has both.
        this.quotesRecycler.setAdapter(this.adapter);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike a pick, this pop delivers nothing to listener, so a TextEditorDialog that
                // opened this screen is not shown again.
                QuotesFragment.this.getActivity().getSupportFragmentManager().popBackStack();
            }
        });
        // The fragment manager places this view into its container.
        return view;
    }
}
