package app.photo.editor.text.art.core.ui.tools.textphoto.listeners;

/**
 * Told the string resource id of the quote tapped.
 */
public interface QuoteItemListener {
    void onQuoteSelected(int quoteResId);
}
