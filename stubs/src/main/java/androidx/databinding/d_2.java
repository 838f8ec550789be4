// Stands in for androidx.databinding.DataBinderMapper under the short name that some of the app's
// generated mappers extend: each short member is handed on from the DataBinderMapper one.
package androidx.databinding;

import android.view.View;

import java.util.List;

public abstract class d_2 extends DataBinderMapper {
    /** collectDependencies. */
    public abstract List a();

    /** convertBrIdToString. */
    public abstract String b(int id);

    /** getDataBinder for one root view. */
    public abstract v_2 c(DataBindingComponent bindingComponent, View view, int layoutId);

    /** getDataBinder for merged root views. */
    public abstract v_2 d(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** getLayoutId. */
    public abstract int e(String tag);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return a();
    }

    @Override
    public String convertBrIdToString(int id) {
        return b(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return c(bindingComponent, view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return d(bindingComponent, views, layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return e(tag);
    }
}
