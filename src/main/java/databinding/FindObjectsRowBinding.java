package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.v_2;

import com.salesforce.chatter.search.more.SalesforceObject;

/**
 * Binding for layout find_objects_row, built by the app's DataBinderMapperImpl: one row of the find more objects list,
 * its label with the filter match highlighted. The row takes the visibility the filter gave it; both are set on the
 * object by PreferenceBindingAdapter before it is bound.
 */
public final class FindObjectsRowBinding extends v_2 {
    /** The layout's views are found by their tags. */
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    public long mDirtyFlags;
    public final LinearLayout rootLayout;
    public final TextView label;
    public SalesforceObject findObjectsItem;

    public FindObjectsRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, v_2.k(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    private FindObjectsRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 1, bindingComponent);
        this.rootLayout = (LinearLayout) bindings[0];
        this.label = (TextView) bindings[1];
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        q(root);
        i();
    }

    @Override
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SalesforceObject item = this.findObjectsItem;
        CharSequence labelText = null;
        int visibility = View.VISIBLE;
        if ((dirtyFlags & 3L) != 0 && item != null) {
            // read find_objects_item.spannableLabel and .visibility
            labelText = item.spannableLabel;
            visibility = item.visibility;
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.label, labelText);
            this.rootLayout.setVisibility(visibility);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0 && fieldId == 0) {
            // The whole object changed.
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        if (10 == variableId) {
            SalesforceObject item = (SalesforceObject) variable;
            // Observes the row in slot 0 so its changes reach m().
            u(0, item, v_2.q);
            this.findObjectsItem = item;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            a(10);
            o();
            return true;
        }
        return false;
    }
}
