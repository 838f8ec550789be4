/*
 * Binds a SearchRowItem to a header row: its formattedText goes into the content TextView, and a
 * click on the container runs the item's search. The row item lives in measureContent, set through
 * s with variable id 33. Pending work is kept as bits in dirtyFlags: 1 for the item replaced or
 * wholly changed, 2 for field 32 of the item, and 4 for the one-time click listener setup; b()
 * consumes them.
 */
package app.search.databinding;

import com.salesforce.chatter.R;
import app.databinding.FlipperOrLayoutBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.v_2;

import binding.ClickListenerBridge;

import com.salesforce.chatter.generated.callback.OnClickListener;
import com.salesforce.chatter.search.typeahead.SearchRowItem;

public final class TypeaheadHeaderBindingImpl extends FlipperOrLayoutBinding implements OnClickListener.Listener {
    public final ClickListenerBridge callback;
    public long dirtyFlags;
    /**
     * Maps the image view's id to slot 2 of the view array; slots 0 and 1 are the container and
     * content views, as the constructor's casts show.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(R.id.image_view, 2);
    }

    public TypeaheadHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, v_2.k(bindingComponent, root, 3, null, viewIdToIndex));
    }

    private TypeaheadHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, (RelativeLayout) objArr[0], (TextView) objArr[1]);

        // Overwritten to 4 by the i() call at the end of the constructor.
        this.dirtyFlags = -1;

        ImageView imageView = (ImageView) objArr[2];
        ((RelativeLayout) this.container).setTag(null);
        ((TextView) this.content).setTag(null);

        q(root);
        this.callback = new ClickListenerBridge(this);
        i();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Reads the current item at click time, so a later s call changes what the click searches;
        // a null item makes the click do nothing.
        SearchRowItem data = (SearchRowItem) this.measureContent;
        if (data != null) {
            data.performSearch();
        }
    }

    @Override
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SearchRowItem searchRowItem = (SearchRowItem) this.measureContent;
        String str = null;
        if ((dirtyFlags & 7L) != 0) {
            if (searchRowItem != null) {
                // read row.formattedText
                str = searchRowItem.formattedText;
            }
        }

        // Bit 4 is set only by i(), so the listener is attached on the first bind and not on later
        // item updates.
        if ((4L & dirtyFlags) != 0) {
            ((RelativeLayout) this.container).setOnClickListener(this.callback);
        }

        // Example: a change to field 32 sets flags to 2; 2 & 7 is nonzero, so only the text is
        // refreshed while the listener bit stays clear.
        if ((dirtyFlags & 7L) != 0) {
            TextViewBindingAdapter.setText((TextView) this.content, str);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        }

        SearchRowItem changedItem = (SearchRowItem) object;
        switch(fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 32:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
        }

        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        if (33 == variableId) {
            SearchRowItem item = (SearchRowItem) variable;
            u(0, item, v_2.q);
            this.measureContent = item;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            a(33);
            o();
            return true;
        }
        return false;
    }
}
