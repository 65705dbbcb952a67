/*
 * Clicks a font row's name view when run. FontListAdapter posts it so that a freshly downloaded
 * font is applied through the row's click listener.
 */
package app.editor.ui;

public class ViewClickRunnable implements Runnable {
    public final FontListAdapter.FontViewHolder holder;

    public ViewClickRunnable(FontListAdapter adapter, FontListAdapter.FontViewHolder holder) {
        this.holder = holder;
    }

    @Override public void run() {
        holder.fontName.performClick();
    }
}
