/*
 * Stand-in for DataBinderMapper of the data-binding runtime (androidx.databinding), which the registry
 * does not serve: maps a layout to the generated binding class for it (the app's DataBinderMapperImpl).
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** The mappers of the libraries this one builds on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
