/*
 * Drives the initial-sync screen from the view model's DownloadState LiveData, showing at most one
 * of four included cards for each state. setViewModel sets bit 32 and i() resets the flags to 64.
 * The m() helpers set bits 1, 2, 4, 8 or 16 when an include or the state LiveData reports fieldId
 * 0. b() takes the flags, rereads the state when bit 4, 32 or 64 is set, sets each include's
 * visibility and passes the view model to the label and text includes. g(), i() and p() also
 * forward to all four includes.
 */
package offline.briefcase.databinding;

import com.salesforce.chatter.R;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import briefcase.sync.DownloadState;
import com.salesforce.offline.ui.BriefcaseInitialSyncViewModel;
import binding.LayoutIncludes;

public final class BriefcaseInitialSyncBindingImpl extends BriefcaseInitialSyncBinding {

    /**
     * Lists the four card layout names, their slot numbers 1 to 4 and their layout resources, all
     * registered under index 0.
     */
    public static final LayoutIncludes sIncludes;
    /**
     * Bits 1, 2, 8 and 16 come from the includes, 4 from the state LiveData, 32 from setViewModel
     * and 64 from i(). b() tests mask 100 (bits 4, 32, 64) and mask 96 (bits 32, 64).
     */
    public long dirtyFlags;

    static {
        int[] iArr0 = null;
        String[] bz = null;
        int[] iArr = null;
        sIncludes = new LayoutIncludes(5);
        bz = new String[] { "briefcase_initial_download_card", "briefcase_initial_downloading_card", "briefcase_initial_success_card", "briefcase_initial_failure_card" };
        iArr = new int[] { 1, 2, 3, 4 };
        iArr0 = new int[] { R.layout.briefcase_initial_download_card, R.layout.briefcase_initial_downloading_card, R.layout.briefcase_initial_success_card, R.layout.briefcase_initial_failure_card };
        sIncludes.setIncludes(0, bz, iArr, iArr0);
    }

    public BriefcaseInitialSyncBindingImpl(DataBindingComponent bindingComponent, View view, BriefcaseSyncLabelBinding briefcaseSyncLabelBinding, BriefcaseSyncProgressBinding briefcaseSyncProgressBinding, BriefcaseSyncTextBinding briefcaseSyncTextBinding, BriefcaseSyncBinding briefcaseSyncBinding) {
        super(bindingComponent, view, briefcaseSyncLabelBinding, briefcaseSyncProgressBinding, briefcaseSyncTextBinding, briefcaseSyncBinding);
    }

    @Override
    public final void b() {
        long dirtyFlags3;
        synchronized (this)  {
            dirtyFlags3 = dirtyFlags;
            dirtyFlags = 0;
        }

        LiveData mViewModelStatMutableLiveData = null;
        DownloadState DownloadingDB = null;
        int mViewModelViewProgressBar0 = 0;
        int mViewModelViewProgressBar1 = 0;
        int mViewModelViewProgressBar2 = 0;
        int mViewModelViewProgressBar4 = 0;
        BriefcaseInitialSyncViewModel mViewModel1 = viewModel;

        // Mask 100 rereads the state when the LiveData changes, when a new view model is set, or
        // after i(). Changes reported only by the includes (bits 1, 2, 8, 16) skip this block and
        // leave the visibilities as they were.
        if ((dirtyFlags3 & 100L) != 0L) {
            if (mViewModel1 != null) {
                mViewModelStatMutableLiveData = mViewModel1.getState();
            }

            // Local field id 2 is the id that m() routes to downloadState, which sets bit 4.
            t(2, mViewModelStatMutableLiveData);
            if (mViewModelStatMutableLiveData != null) {
                // A null view model, a null LiveData or a null value leaves the state null, so all
                // four comparisons fail and every card gets visibility 8.
                DownloadingDB = (DownloadState)mViewModelStatMutableLiveData.getValue();
            }
            int mViewModelSyncText2 = DownloadingDB == DownloadState.DOWNLOADING ? 1 : 0;
            int mViewModelNetStatErrorect5 = DownloadingDB == DownloadState.FAILURE ? 1 : 0;
            int mViewModelSyncText0 = DownloadingDB == DownloadState.DOWNLOAD ? 1 : 0;
            int mViewModelNetStatErrorect0 = DownloadingDB == DownloadState.COMPLETE ? 1 : 0;

            if ((dirtyFlags3 & 100L) != 0L) {
                dirtyFlags3 |= mViewModelSyncText2 != 0 ? 4096 : 2048;
            }
            if ((dirtyFlags3 & 100L) != 0L) {
                dirtyFlags3 |= mViewModelNetStatErrorect5 != 0 ? 1024 : 512;
            }
            if ((dirtyFlags3 & 100L) != 0L) {
                dirtyFlags3 |= mViewModelSyncText0 != 0 ? 256 : 128;
            }
            if ((dirtyFlags3 & 100L) != 0L) {
                dirtyFlags3 |= mViewModelNetStatErrorect0 != 0 ? 16384 : 8192;
            }

            // Each included card is visible only for its own download state
            mViewModelViewProgressBar2 = mViewModelSyncText2 != 0 ? 0 : 8;
            mViewModelViewProgressBar1 = mViewModelNetStatErrorect5 != 0 ? 0 : 8;
            mViewModelViewProgressBar0 = mViewModelSyncText0 != 0 ? 0 : 8;
            mViewModelViewProgressBar4 = mViewModelNetStatErrorect0 != 0 ? 0 : 8;
        }

        if ((dirtyFlags3 & 100L) != 0L) {
            // Example: FAILURE shows only syncText and hides the other three. DOWNLOAD shows
            // syncLabel, DOWNLOADING shows syncProgress, and COMPLETE shows syncBinding.
            syncBinding.e.setVisibility(mViewModelViewProgressBar4);
            syncLabel.e.setVisibility(mViewModelViewProgressBar0);
            syncProgress.e.setVisibility(mViewModelViewProgressBar2);
            syncText.e.setVisibility(mViewModelViewProgressBar1);
        }

        // Only the label and text includes receive the view model, and only when it was set or
        // after i().
        if ((dirtyFlags3 & 96L) != 0L) {
            syncLabel.setViewModel(mViewModel1);
            syncText.setViewModel(mViewModel1);
        }
        // These four calls run on every pass, whatever flags were set.
        syncLabel.c();
        syncProgress.c();
        syncBinding.c();
        syncText.c();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // The includes are checked only when this binding has no pending flags, in a fixed order;
        // the first one that returns true ends the check.
        if (syncLabel.g()) {
            return true;
        }
        if (syncProgress.g()) {
            return true;
        }
        if (syncBinding.g()) {
            return true;
        }
        if (syncText.g()) {
            return true;
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Replaces pending flags with 64, which falls in both masks, so the next b() rereads
            // the state and passes the view model again. Each include then gets its own i().
            dirtyFlags = 64;
        }

        syncLabel.i();
        syncProgress.i();
        syncBinding.i();
        syncText.i();

        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // Local ids 0 to 4 map to syncText, syncBinding, the state LiveData, syncLabel and
        // syncProgress; any other id returns false.
        switch (localFieldId) {
            case 0:
                return syncText((BriefcaseSyncTextBinding)object, fieldId);
            case 1:
                return syncBinding((BriefcaseSyncBinding)object, fieldId);
            case 2:
                return downloadState((LiveData)object, fieldId);
            case 3:
                return syncLabel((BriefcaseSyncLabelBinding)object, fieldId);
            case 4:
                return syncProgress((BriefcaseSyncProgressBinding)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * This helper and the four below treat only fieldId 0 as a change and return false otherwise,
     * leaving the flags unchanged.
     */
    private boolean syncText(BriefcaseSyncTextBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean syncBinding(BriefcaseSyncBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this){
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 is part of mask 100, so a new state value makes b() recompute the card visibilities.
     */
    private boolean downloadState(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this)  {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean syncLabel(BriefcaseSyncLabelBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this)  {
                dirtyFlags |= 8;
            }

            return true;
        }
        return false;
    }

    private boolean syncProgress(BriefcaseSyncProgressBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void p(LifecycleOwner viewLifecycleOwner) {
        // After the superclass call, the same lifecycle owner is passed to all four includes.
        super.p(viewLifecycleOwner);

        syncLabel.p(viewLifecycleOwner);
        syncProgress.p(viewLifecycleOwner);
        syncBinding.p(viewLifecycleOwner);
        syncText.p(viewLifecycleOwner);
    }

    @Override
    public final boolean s(int variableId, Object object) {
        if (37 == variableId) {
            setViewModel((BriefcaseInitialSyncViewModel)object);
            return true;
        }

        return false;
    }

    @Override
    public final void setViewModel(BriefcaseInitialSyncViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 32;
        }

        a(37);
        o();
    }
}
