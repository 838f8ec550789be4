package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.salesforce.easdk.databinding.TcrmFragmentCreateSavedViewBinding;

/**
 * Binding for layout tcrm_fragment_create_saved_view: views the base does not name are kept as mboundView fields; it has no
 * variables, so binding only clears the dirty flags.
 */
public final class CreateSavedViewBinding extends TcrmFragmentCreateSavedViewBinding {
    /** The layout's views carry tags only, no ids. */
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags;
    public final CheckBox mboundView2;
    public final EditText mboundView1;

    public CreateSavedViewBinding(DataBindingComponent bindingComponent, View root, CheckBox check2, TextView text3, EditText edit1) {
        super(bindingComponent, root, text3);
        this.mboundView2 = check2;
        this.mboundView1 = edit1;
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        return false;
    }
}
