/*
 * Stand-in for ViewDataBinding of the data-binding runtime (androidx.databinding), which the registry does
 * not serve: the base of the generated *Binding classes, holding the root view of a bound layout.
 * Generated bindings give their views through mapBindings and write variables to them in executeBindings.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    private final View root;
    protected final DataBindingComponent mBindingComponent;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mBindingComponent = (DataBindingComponent) bindingComponent;
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /**
     * The views of the layout under root, numbered as generated code numbers them: the index that
     * viewsWithIds gives for a view's id. The root is index 0 when it is not numbered there.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          Object includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        if (numBindings > 0) {
            bindings[0] = root;
        }
        mapViews(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && index < bindings.length) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }
}
