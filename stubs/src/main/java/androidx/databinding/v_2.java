// Stands in for androidx.databinding.ViewDataBinding under the short name that the app's binding
// classes extend: hands each short member on to the real ViewDataBinding of the data binding
// runtime. A binding class overrides each of the runtime's abstract members under its short or
// its real name (b or executeBindings, g or hasPendingBindings, i or invalidateAll, m or
// onFieldChange, s or setVariable), so each pair calls the other.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

public abstract class v_2 extends ViewDataBinding {
    /** SDK_INT. */
    public static final int o = getBuildSdkInt();
    /** CREATE_PROPERTY_LISTENER: u() registers the object as an Observable. */
    public static final Object q = new Object();
    /** CREATE_LIST_LISTENER: u() registers the object as an ObservableList. */
    public static final Object r = new Object();

    /** The root view, as getRoot(). */
    public final View e;

    protected v_2(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
        this.e = root;
    }

    /** onFieldChange, with the field id before the observed object. */
    public boolean m(int localFieldId, int fieldId, Object object) {
        return onFieldChange(localFieldId, object, fieldId);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return m(localFieldId, fieldId, object);
    }

    /** executeBindings. */
    public void b() {
        executeBindings();
    }

    @Override
    protected void executeBindings() {
        b();
    }

    /** hasPendingBindings. */
    public boolean g() {
        return hasPendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        return g();
    }

    /** invalidateAll. */
    public void i() {
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        i();
    }

    /** setVariable. */
    public boolean s(int variableId, Object value) {
        return setVariable(variableId, value);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return s(variableId, value);
    }

    /** notifyPropertyChanged. */
    public void a(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /**
     * executeBindingsOn(this), as a binding's executeBindings runs its includes' (an include
     * that executePendingBindings handed to its parent would ask the running parent to rebind
     * again); for a binding that no other contains, it is executePendingBindings.
     */
    public void c() {
        executeBindingsOn(this);
    }

    /** executePendingBindings. */
    public void d() {
        executePendingBindings();
    }

    /** requestRebind. */
    public void o() {
        requestRebind();
    }

    /** setLifecycleOwner. */
    public void p(LifecycleOwner lifecycleOwner) {
        setLifecycleOwner(lifecycleOwner);
    }

    /** setContainedBinding, open to the data-binding mappers outside the runtime's package. */
    @Override
    public void setContainedBinding(ViewDataBinding included) {
        super.setContainedBinding(included);
    }

    /** setRootTag. */
    public void q(View view) {
        setRootTag(view);
    }

    /** setRootTag. */
    public void r(View[] views) {
        setRootTag(views);
    }

    /** updateLiveDataRegistration. */
    public boolean t(int localFieldId, LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }

    /** updateRegistration, with q or r naming the kind of the observed object. */
    public boolean u(int localFieldId, Object observable, Object listenerKind) {
        if (listenerKind == r) {
            return updateRegistration(localFieldId, (ObservableList) observable);
        }
        return updateRegistration(localFieldId, (Observable) observable);
    }

    /** getColorFromResource. */
    public static int f(int resourceId, View view) {
        return getColorFromResource(view, resourceId);
    }

    /** mapBindings. */
    public static Object[] k(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    /** mapBindings. */
    public static Object[] l(DataBindingComponent bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, roots, numBindings, includes, viewsWithIds);
    }

    /** IncludedLayouts, which the runtime keeps protected, open to the includes classes outside it. */
    public static class Includes extends IncludedLayouts {
        public Includes(int bindingCount) {
            super(bindingCount);
        }
    }
}
