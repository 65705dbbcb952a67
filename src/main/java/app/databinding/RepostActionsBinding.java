/*
 * Abstract holder for the five text views of a repost action row: copy, delete, launch, repost and
 * share. The constructor stores each one in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RepostActionsBinding extends ViewDataBinding {

    public final TextView copyButton;
    public final TextView deleteButton;
    public final TextView launchButton;
    public final TextView repostButton;
    public final TextView shareButton;

    public RepostActionsBinding(Object bindingComponent, View root, int index,
                                TextView copy, TextView delete,
                                TextView launch, TextView repost,
                                TextView share) {
        // The int is given to ViewDataBinding as its local field count.
        super(bindingComponent, root, index);

        this.copyButton = copy;
        this.deleteButton = delete;
        this.launchButton = launch;
        this.repostButton = repost;
        this.shareButton = share;
    }

}
