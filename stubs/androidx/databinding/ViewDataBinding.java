// Stand-in for the data binding runtime (androidx.databinding), which the registry does not serve.
// Only the members that the app's generated binding classes call; written from those callers.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.DataBinderMapperImpl;

public abstract class ViewDataBinding {
    private final View mRoot;
    private ViewDataBinding mContainingBinding;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    // The app's layouts hold no binding expressions, so there is nothing to evaluate.
    public void executeBindings() {
    }

    public boolean hasPendingBindings() {
        return false;
    }

    public void invalidateAll() {
    }

    protected void requestRebind() {
    }

    public void executePendingBindings() {
        executeBindings();
    }

    /** Slot 0 is the root, slots of viewsWithIds are found by id, included layouts are bound by their tag. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        if (includes != null && includes.layouts[0] != null && root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            String[] layouts = includes.layouts[0];
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                Object tag = child.getTag();
                for (int j = 0; j < layouts.length; j++) {
                    if (("layout/" + layouts[j] + "_0").equals(tag)) {
                        bindings[includes.indexes[0][j]] = new DataBinderMapperImpl().getDataBinder(bindingComponent, child, includes.layoutIds[0][j]);
                    }
                }
            }
        }
        if (viewsWithIds != null) {
            for (int i = 0; i < viewsWithIds.size(); i++) {
                bindings[viewsWithIds.valueAt(i)] = root.findViewById(viewsWithIds.keyAt(i));
            }
        }
        return bindings;
    }

    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }
    }
}
