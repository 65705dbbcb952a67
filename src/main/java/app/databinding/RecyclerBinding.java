/*
 * Abstract holder for one RecyclerView. DownloadingListBinding supplies it and passes 0 as the
 * local field count for ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerBinding(Object bindingComponent, View root, int index, RecyclerView recyclerView) {
        super(bindingComponent, root, index);
        this.recyclerView = recyclerView;
    }

}
