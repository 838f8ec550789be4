/*
 * Handles taps on a visualization widget's selection bar with one of two actions, chosen by the
 * mode fixed at construction. Mode 0 opens the Atlas debug action using the bar's context. Any
 * other mode starts interaction and then hides the bar.
 */
package app.dashboard.async;

import android.view.View;

import com.salesforce.easdk.impl.ui.dashboard.VisualizationWidgetSelectionBar;
import com.salesforce.easdk.impl.ui.widgets.VisualizationWidgetPresenter;

public final class SelectionBarActionListener implements View.OnClickListener {
    public final int mode;
    public final VisualizationWidgetPresenter presenter;
    public final VisualizationWidgetSelectionBar bar;

    public SelectionBarActionListener(VisualizationWidgetPresenter presenter, VisualizationWidgetSelectionBar bar, int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.bar = bar;
    }

    @Override
    public final void onClick(View v) {
        VisualizationWidgetSelectionBar bar = this.bar;
        VisualizationWidgetPresenter presenter = this.presenter;
        switch (this.mode) {
            case 0: {
                int flags = VisualizationWidgetSelectionBar.DEFAULT_FLAGS;
                // The bar's own context is passed on, so whatever this action opens is tied to the
                // bar's view hierarchy.
                presenter.onAtlasDebugClicked(bar.getContext());
            } break;
            default: {
                int flags = VisualizationWidgetSelectionBar.DEFAULT_FLAGS;
                presenter.onInteractClicked();
                // The bar is hidden only after onInteractClicked returns, and only on this path;
                // the debug action leaves the bar showing.
                bar.hide();
            } break;
        }
    }
}
