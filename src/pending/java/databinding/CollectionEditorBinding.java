package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.salesforce.easdk.databinding.TcrmFragmentCollectionEditorBinding;

/**
 * Binding for layout tcrm_fragment_collection_editor: views the base does not name are kept as mboundView fields; it has no
 * variables, so binding only clears the dirty flags.
 */
public final class CollectionEditorBinding extends TcrmFragmentCollectionEditorBinding {
    /** The layout's views carry tags only, no ids. */
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags;
    public final FrameLayout mboundView7;
    public final LinearProgressIndicator mboundView1;

    public CollectionEditorBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout constraint4, EditText edit3, EditText edit2, FloatingActionButton fab6, Flow flow5, FrameLayout frame7, LinearProgressIndicator indicator1) {
        super(bindingComponent, root, constraint4, edit3, edit2, fab6, flow5);
        this.mboundView7 = frame7;
        this.mboundView1 = indicator1;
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
