/*
 * Binds an OfflineBriefcaseViewModel and an expanded flag to a container and three views. The
 * primary text follows the view model's status message LiveData, the secondary text follows its
 * error LiveData, and the expanded flag shows or hides the container and tertiaryView. A click on
 * tertiaryView passes through a ClickListenerBridge into _internalCallbackOnClick, which starts a
 * sync on the current view model. The two LiveData changes set bits 1 and 2 through m(),
 * setExpanded sets 4, setViewModel sets 8 and i() sets 16; b() applies only the sections whose
 * masks match.
 */
package offline.briefcase.databinding;

import com.salesforce.chatter.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.v_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import binding.ClickListenerBridge;
import com.salesforce.offline.generated.callback.OnClickListener;
import com.salesforce.offline.ui.OfflineBriefcaseViewModel;

public final class OfflineBriefcaseBindingImpl extends OfflineBriefcaseDetailBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, but the constructor's call to i() replaces this with 16.
     */
    public long dirtyFlags = -1L;
    public final ClickListenerBridge mCallback1;

    static {
        sViewsWithIds.put(R.id.dirty_flags2, 5);
    }

    private OfflineBriefcaseBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindingElements) {
        // Index 0 of bindingElements is the root ConstraintLayout and index 5 is the view
        // registered in sViewsWithIds; indices 1 to 4 go to the superclass.
        super(bindingComponent, view, (View)bindingElements[3], (TextView)bindingElements[2], (TextView)bindingElements[1], (TextView)bindingElements[4]);
        View dirtyFlags2 = (View) bindingElements[5];

        ((ConstraintLayout) bindingElements[0]).setTag(null);
        container.setTag(null);
        primaryView.setTag(null);
        secondaryView.setTag(null);
        tertiaryView.setTag(null);
        q(view);
        // The bridge is created before i(), so the listener already exists when a pass with bit 16
        // attaches it to tertiaryView.
        mCallback1 = new ClickListenerBridge(this);
        i();
    }

    public OfflineBriefcaseBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, v_2.k(bindingComponent, view, 6, null, sViewsWithIds));
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg1) {
        // The source id and view are ignored; if no view model is set, the click does nothing.
        OfflineBriefcaseViewModel mViewModel = viewModel;

        if (mViewModel != null) {
            mViewModel.startSync();
        }
    }

    @Override
    public final void b() {
        long dirtyFlags4 = 0;
        synchronized (this) {
            dirtyFlags4 = dirtyFlags;
            dirtyFlags = 0;
        }

        LiveData mViewModelPrimaryTextMutableLiveData = null;
        LiveData mViewModelSecondaryTextMutableLiveData = null;
        String mViewModelPrimaryText = null;
        String mViewModelSecondaryTextMutableLiveDataG = null;
        int mViewModel = 0;
        boolean isExpanded = this.isExpanded;
        OfflineBriefcaseViewModel mViewModel3 = viewModel;
        long dirtyFlags2 = dirtyFlags4;

        // Mask 25 (bits 1, 8, 16) rereads the status message when it changes, when a new view
        // model is set, or after i(). Mask 26 below does the same for the error LiveData using bit
        // 2.
        if ((dirtyFlags4 & 25L) != 0L) {
            if (mViewModel3 != null) {
                mViewModelPrimaryTextMutableLiveData = mViewModel3.getStatusMessage();
            }

            t(0, mViewModelPrimaryTextMutableLiveData);
            if (mViewModelPrimaryTextMutableLiveData != null) {
                mViewModelPrimaryText = (String) mViewModelPrimaryTextMutableLiveData.getValue();
            }
        }
        if ((dirtyFlags2 & 26L) != 0L) {
            if (mViewModel3 != null) {
                mViewModelSecondaryTextMutableLiveData = mViewModel3.error;
            }

            t(1, mViewModelSecondaryTextMutableLiveData);
            if (mViewModelSecondaryTextMutableLiveData != null) {
                mViewModelSecondaryTextMutableLiveDataG = (String) mViewModelSecondaryTextMutableLiveData.getValue();
            }
        }
        // Mask 20 (bits 4, 16) recomputes visibility only after setExpanded or i(), not when the
        // view model changes.
        if ((dirtyFlags4 & 20L) != 0L) {
            if (isExpanded) {
                dirtyFlags4 |= 64;
            } else {
                dirtyFlags4 |= 32;
            }

            // Hidden (GONE) unless expanded
            mViewModel = isExpanded ? 0 : 8;
        }
        // Example: isExpanded false gives 8, hiding both the container and tertiaryView; true
        // gives 0.
        if ((dirtyFlags4 & 20L) != 0L) {
            this.container.setVisibility(mViewModel);
            tertiaryView.setVisibility(mViewModel);
        }
        if ((dirtyFlags4 & 25L) != 0L) {
            TextViewBindingAdapter.setText(primaryView, mViewModelPrimaryText);
        }
        if ((dirtyFlags4 & 26L) != 0L) {
            TextViewBindingAdapter.setText(secondaryView, mViewModelSecondaryTextMutableLiveDataG);
        }
        // The listener is attached only on a pass that sees bit 16; mCallback1 never changes, so
        // later passes leave it in place.
        if ((dirtyFlags4 & 16L) != 0L) {
            tertiaryView.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Bit 16 matches masks 25, 26, 20 and 16, so the next pass rewrites both texts and the
            // visibility and reattaches the listener.
            dirtyFlags = 16;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // Case 0 is the status message LiveData and case 1 the error LiveData. Only fieldId 0
        // counts as a change, and unknown local ids fall through to false.
        switch (localFieldId) {
            case 0:
                MutableLiveData primaryTextData = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            case 1:
                MutableLiveData secondaryTextData = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                
                synchronized (this) {
                    dirtyFlags |= 2;
                }
                return true;
            default:
        }

        return false;
    }

    @Override
    public final boolean s(int variableId, Object object) {
        // Id 34 goes to setExpanded and id 37 to setViewModel. A null object for id 34 throws
        // NullPointerException when the Boolean is unboxed.
        if (34 == variableId) {
            setExpanded((Boolean)object);
            return true;
        }
        if (37 == variableId) {
            setViewModel((OfflineBriefcaseViewModel)object);
            return true;
        }

        return false;
    }

    @Override
    public final void setExpanded(boolean Expanded) {
        this.isExpanded = Expanded;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        a(34);
        o();
    }

    @Override
    public final void setViewModel(OfflineBriefcaseViewModel ViewModel) {
        // Sets only bit 8, so b() rereads both LiveData values but leaves the visibility and the
        // click listener as they were.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        a(37);
        o();
    }
}
