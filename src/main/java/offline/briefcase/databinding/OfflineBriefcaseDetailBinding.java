/*
 * Abstract binding for a briefcase detail row that holds a container view, three text views, an
 * expanded flag and a view model, leaving both setters to subclasses. It passes 2 as the local
 * field count to the superclass, where the other bindings here pass 0.
 */
package offline.briefcase.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

import com.salesforce.offline.ui.OfflineBriefcaseViewModel;

public abstract class OfflineBriefcaseDetailBinding extends v_2 {
    public final View container;
    /**
     * Defaults to false until a subclass sets it.
     */
    public boolean isExpanded;
    public final TextView primaryView;
    public final TextView secondaryView;
    public final TextView tertiaryView;
    /**
     * Null until a subclass's setViewModel assigns it.
     */
    public OfflineBriefcaseViewModel viewModel;

    public OfflineBriefcaseDetailBinding(DataBindingComponent bindingComponent, View root, View container, TextView primaryView, TextView secondaryView, TextView tertiaryView) {
        super(root, 2, bindingComponent);
        this.container = container;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
    }

    public abstract void setExpanded(boolean isExpanded);

    public abstract void setViewModel(OfflineBriefcaseViewModel viewModel);
}
