/*
 * Abstract binding for the briefcase card label, holding the label view passed in and a view model
 * field that the concrete setViewModel fills.
 */
package offline.briefcase.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

import com.salesforce.offline.ui.OfflineBriefcaseViewModel;

public abstract class OfflineBriefcaseLabelBinding extends v_2 {
    /**
     * Starts null; the click handler skips startSync while it stays null.
     */
    public OfflineBriefcaseViewModel viewModel;
    public final TextView label;

    public OfflineBriefcaseLabelBinding(DataBindingComponent bindingComponent, View root, TextView label) {
        super(root, 0, bindingComponent);
        this.label = label;

    }

    public abstract void setViewModel(OfflineBriefcaseViewModel viewModel);
}
