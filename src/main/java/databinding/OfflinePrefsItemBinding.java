package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.v_2;

import com.salesforce.chatter.offline.preferences.OfflinePreferenceBase;

/**
 * Binding for layout offline_prefs_item, built by the app's DataBinderMapperImpl: one offline
 * preference row, its label and a checkbox that shows whether the entity is enabled. A row that
 * has hit the limit is shown disabled, and the row takes the visibility the filter gave it.
 */
public final class OfflinePrefsItemBinding extends v_2 {
    /** The layout's views are found by their tags. */
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    public long mDirtyFlags;
    public final LinearLayout rootLayout;
    public final TextView label;
    public final CheckBox checkbox;
    public OfflinePreferenceBase offlinePreference;

    public OfflinePrefsItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, v_2.k(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private OfflinePrefsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 1, bindingComponent);
        this.rootLayout = (LinearLayout) bindings[0];
        this.label = (TextView) bindings[1];
        this.checkbox = (CheckBox) bindings[2];
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        this.checkbox.setTag(null);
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
        OfflinePreferenceBase preference = this.offlinePreference;
        String labelText = null;
        boolean selected = false;
        boolean limitReached = false;
        int visibility = View.VISIBLE;
        if ((dirtyFlags & 3L) != 0 && preference != null) {
            // read offlinePreference.label, .selected, .limitReached and .visibility
            labelText = preference.getLabel();
            selected = preference.selected;
            limitReached = preference.limitReached;
            visibility = preference.visibility;
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.label, labelText);
            this.checkbox.setChecked(selected);
            this.label.setEnabled(!limitReached);
            this.checkbox.setEnabled(!limitReached);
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
            // The whole preference changed.
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        if (23 == variableId) {
            OfflinePreferenceBase preference = (OfflinePreferenceBase) variable;
            // Observes the row in slot 0 so its changes reach m().
            u(0, preference, v_2.q);
            this.offlinePreference = preference;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            a(23);
            o();
            return true;
        }
        return false;
    }
}
