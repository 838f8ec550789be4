/*
 * Declares the abstract binding for the initial briefcase sync screen. It holds four included
 * child bindings (syncLabel, syncProgress, syncText and syncBinding) and the
 * BriefcaseInitialSyncViewModel that drives them. Subclasses supply setViewModel, and inflate
 * builds the binding from fragment_briefcase_initial_sync through DataBindingUtil.
 */
package offline.briefcase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.v_2;

import com.salesforce.offline.R;
import com.salesforce.offline.ui.BriefcaseInitialSyncViewModel;

public abstract class BriefcaseInitialSyncBinding extends v_2 {

    public BriefcaseInitialSyncViewModel viewModel;
    public final BriefcaseSyncBinding syncBinding;
    public final BriefcaseSyncLabelBinding syncLabel;
    public final BriefcaseSyncProgressBinding syncProgress;
    public final BriefcaseSyncTextBinding syncText;

    public BriefcaseInitialSyncBinding(DataBindingComponent bindingComponent, View view, BriefcaseSyncLabelBinding briefcaseSyncLabelBinding, BriefcaseSyncProgressBinding briefcaseSyncProgressBinding, BriefcaseSyncTextBinding briefcaseSyncTextBinding, BriefcaseSyncBinding briefcaseSyncBinding) {
        // Passes 5, one more than the four includes. The implementation's m() handles local field
        // ids 0 to 4: the four includes plus the view model's state LiveData.
        super(view, 5, bindingComponent);
        syncLabel = briefcaseSyncLabelBinding;
        syncProgress = briefcaseSyncProgressBinding;
        syncText = briefcaseSyncTextBinding;
        syncBinding = briefcaseSyncBinding;
    }

    public abstract void setViewModel(BriefcaseInitialSyncViewModel imageView);

    /**
     * Inflates fragment_briefcase_initial_sync and binds it through the data binding mapper.
     */
    public static BriefcaseInitialSyncBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_briefcase_initial_sync, root, attachToRoot);
    }
}
