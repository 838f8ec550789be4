/*
 * Routes a click on a selection bar to one of two actions on the visualization widget presenter,
 * chosen by the integer mode fixed at construction.
 */
package app.dashboard.async;

import android.view.View;

import com.salesforce.easdk.impl.ui.dashboard.VisualizationWidgetSelectionBar;
import com.salesforce.easdk.impl.ui.widgets.VisualizationWidgetPresenter;

public final class SelectionBarClickListener implements View.OnClickListener {

    public final VisualizationWidgetPresenter presenter;
    public final int mode;

    public SelectionBarClickListener(VisualizationWidgetPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }


    @Override
    public final void onClick(View v) {
        VisualizationWidgetPresenter presenter = this.presenter;
        // Only mode 0 opens the expanded view; every other value, not just 1, falls through to the
        // open action.
        switch (this.mode) {
            case 0: {
                presenter.onExpandedClicked();
            } break;
            default: {
                presenter.onOpenClicked();
            } break;
        }
    }
}
