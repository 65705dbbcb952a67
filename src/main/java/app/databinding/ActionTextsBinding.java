/*
 * Abstract holder for the five text views of an action row, each kept in a public final field. A
 * concrete subclass finds the views and passes them in, and this class only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionTextsBinding extends ViewDataBinding {

    public final TextView copyButton;
    public final TextView copyAllButton;
    public final TextView copyHashtagsButton;
    public final TextView launchButton;
    public final TextView redownloadButton;

    public ActionTextsBinding(Object bindingComponent, View root, int index,
                              TextView copyButton, TextView copyAllButton,
                              TextView copyHashtagsButton, TextView launchButton,
                              TextView redownloadButton) {
        // The int is passed to ViewDataBinding as its local field count; ActionTextsLayoutBinding
        // passes 0.
        super(bindingComponent, root, index);

        this.copyButton = copyButton;
        this.copyAllButton = copyAllButton;
        this.copyHashtagsButton = copyHashtagsButton;
        this.launchButton = launchButton;
        this.redownloadButton = redownloadButton;
    }

}
