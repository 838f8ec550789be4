/*
 * Holds the dashboard page's eight views and one nested flipper binding as final fields, each
 * assigned once in the constructor. super() receives the root view, 1 and the binding component
 * before any field is set, so the fields are still unassigned while the superclass constructor
 * runs. DashboardPageBinding calls into contentBinding from b(), g() and i(), so that argument
 * must not be null once those methods run.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

import com.salesforce.easdk.impl.ui.dashboard.DashboardPageView;
import com.salesforce.easdk.impl.ui.dashboard.VisualizationWidgetSelectionBar;

/**
 * Base class for dashboard view binding.
 */
public abstract class DashboardPageBindingBase extends v_2 {

    public final LinearLayoutCompat header;

    public final CoordinatorLayout coordinator;

    public final DashboardPageView dashboardPage;

    public final TextView title;

    public final TextView subtitle;

    public final ProgressBar progress;

    public final VisualizationWidgetSelectionBar selectionBar;

    /**
     * The nested binding whose state DashboardPageBinding folds into its own dirty check.
     */
    public final DashboardFlipperBindingBase contentBinding;

    public final ViewFlipper contentFlipper;

    public DashboardPageBindingBase(DataBindingComponent bindingComponent, View rootView,
            LinearLayoutCompat header, CoordinatorLayout coordinator,
            DashboardPageView dashboardPage, TextView title, TextView subtitle, ProgressBar progress,
            VisualizationWidgetSelectionBar selectionBar, DashboardFlipperBindingBase contentBinding,
            ViewFlipper contentFlipper) {
        super(rootView, 1, bindingComponent);

        this.header = header;
        this.coordinator = coordinator;
        this.dashboardPage = dashboardPage;
        this.title = title;
        this.subtitle = subtitle;
        this.progress = progress;
        this.selectionBar = selectionBar;
        this.contentBinding = contentBinding;
        this.contentFlipper = contentFlipper;
    }
}
