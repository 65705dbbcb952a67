/*
 * Inflates a layout through another view's context, with its own root and attach flag.
 */
package app.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewInflater {
    /**
     * Inflates layout with the context of source.
     */
    public static View inflate(ViewGroup source, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(source.getContext()).inflate(layout, root, attach);
    }
}
