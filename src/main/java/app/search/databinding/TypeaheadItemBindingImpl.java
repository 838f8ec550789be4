/*
 * Binds a TypeAheadItem2 to a search suggestion row and posts it to the event bus from
 * AppComponentHolder.component() when the row is tapped. The item arrives through s with variable
 * id 35. Pending work is kept as bits in dirtyFlags: 1 for the item replaced or wholly changed, 2
 * for field 15, 4 for field 6, and 8 for the one-time click listener setup set by i(). b() tests
 * masks over these bits so each view is refreshed only when something it shows may have changed.
 */
package app.search.databinding;

import com.salesforce.chatter.R;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.v_2;

import binding.ClickListenerBridge;
import app.component.AppComponentHolder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.salesforce.chatter.generated.callback.OnClickListener;
import com.salesforce.chatter.search.typeahead.TypeAheadItem2;
import com.salesforce.chatter.search.typeahead.TypeAheadItemHolder;

public final class TypeaheadItemBindingImpl extends FilterGroupClickAction implements OnClickListener.Listener {
    public final ClickListenerBridge callback;
    public long dirtyFlags;
    /**
     * Maps three view ids to slots 3 to 5 of the view array; slots 0 to 2 are the root, title and
     * subtitle views named in the super call.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(R.id.drawee_view1, 3);
        viewIdToIndex.put(R.id.drawee_view, 4);
        viewIdToIndex.put(R.id.linear_layout, 5);
    }

    public TypeaheadItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, v_2.k(bindingComponent, root, 6, null, viewIdToIndex));
    }

    private TypeaheadItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, (RelativeLayout) objArr[0], (TextView) objArr[1], (TextView) objArr[2]);

        this.dirtyFlags = -1;

        SimpleDraweeView draweeView = (SimpleDraweeView) objArr[4];
        SimpleDraweeView draweeView1 = (SimpleDraweeView) objArr[3];
        LinearLayout linearLayout = (LinearLayout) objArr[5];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);

        q(root);
        this.callback = new ClickListenerBridge(this);
        i();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Wraps the item current at click time in a TypeAheadItemHolder; with no item nothing is
        // posted.
        TypeAheadItem2 data = this.item;
        if (data != null) {
            AppComponentHolder.component().eventBus().post(new TypeAheadItemHolder(data));
        }
    }

    @Override
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        TypeAheadItem2 typeAheadItem2 = this.item;
        CharSequence title = null;
        Spannable formattedText = null;
        // 0xf covers all four bits, so this block is skipped only when nothing is pending.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is bits 1, 2 and 8, so a change to field 6 alone does not reread formattedText.
            if ((dirtyFlags & 0xbL) != 0) {
                if (typeAheadItem2 != null) {
                    // read item.formattedText
                    formattedText = typeAheadItem2.formattedText;
                }
            }

            // 0xd is bits 1, 4 and 8, so a change to field 15 alone does not reread the content
            // description.
            if ((dirtyFlags & 0xdL) != 0) {
                if (typeAheadItem2 != null) {
                    // read item.getContentDescription()
                    title = typeAheadItem2.getContentDescription();
                }
            }
        }

        if ((dirtyFlags & 8L) != 0) {
            this.rootLayout.setOnClickListener(this.callback);
        }

        // formattedText goes into titleView, and the content description goes into subtitleView.
        if ((0xbL & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleView, formattedText);
        }

        // Example: m(0, 15, item) sets flags to 2; 2 & 0xb is 2, so the title is refreshed, while
        // 2 & 0xd is 0, so the subtitle is left as is.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, title);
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
            this.dirtyFlags = 8;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // Only the item at local slot 0 is observed; unknown field ids return false and set no
        // bit.
        if (localFieldId == 0) {
            TypeAheadItem2 changedItem = (TypeAheadItem2) object;
            switch (fieldId) {
                case 0:
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                case 15:
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                case 6:
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
            }
        }
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        if (35 == variableId) {
            TypeAheadItem2 item = (TypeAheadItem2) variable;
            u(0, item, v_2.q);
            this.item = item;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            a(35);
            o();
            return true;
        }
        return false;
    }
}
