/*
 * Handles clicks on the lens screen's controls, picking the behavior from the action number fixed
 * at construction. Actions 0 and 2 toggle tabs on the fragment's widgetController. Tapping the
 * current tab hides the bottom sheet. Tapping another tab records it in the controller's state,
 * refreshes the icons, flips the view flipper to the matching child and shows the sheet. Action 1
 * switches to the grid and action 3 opens the lens popup menu. The fragment and its controller are
 * looked up on each click rather than kept.
 */
package app.lens.controls;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.salesforce.easdk.impl.data.ExplorerColumnMapDefinition;
import com.salesforce.easdk.impl.data.VisualizationType;
import com.salesforce.easdk.impl.ui.lens.LensFragment;
import com.salesforce.easdk.impl.ui.lens.LensPresenter;
import com.salesforce.easdk.impl.ui.widgets.chart.ChartWidget;

public final class LensClickListener implements View.OnClickListener {

    /**
     * Branch selector for onClick: 0 and 2 map to flipper children 0 and 1, 1 to the grid, and 3
     * to the popup menu.
     */
    public final int action;
    public final LensFragmentBinder owner;

    public LensClickListener(LensFragmentBinder owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                LensFragment fragment = owner.fragment;
                GridSheetController diffController = fragment.widgetController;

                // Example: with state 0, action 0 only hides the sheet. With state 1, or -1 after
                // a hide, it switches to child 0 and goes on to showSheet.
                if (diffController.state == 0) {
                    diffController.sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    break;
                } else {
                    diffController.state = 0;
                    diffController.updateIcons();
                    diffController.binding.flipper.setDisplayedChild(0);

                    LensPresenter presenter = diffController.presenter;
                    if (presenter != null) {
                        // The explorer builder opens only when a presenter is attached and has a
                        // column map definition, and it gets the current visualization type.
                        ExplorerColumnMapDefinition columnMapDefinition = presenter.getColumnMapDefinition();
                        if (columnMapDefinition != null) {
                            VisualizationType type = presenter.getWidgetState().getVisualizationType();
                            presenter.getFragment().showExplorerBuilder(columnMapDefinition, type);
                        }
                    }
                }

                // Runs only after switching tabs; the hide path leaves the switch above.
                diffController.showSheet();
                break;
            }
            case 1: {
                LensFragment fragment = owner.fragment;
                GridSheetController presenter = fragment.widgetController;
                // Action 1 shows the grid and then opens the sheet; a second tap on the grid hides
                // it, so the sheet is not opened again.
                boolean gridShown = presenter.state == 2;
                presenter.showGrid();
                if (!gridShown) {
                    presenter.showSheet();
                }
                break;
            }
            case 2: {
                LensFragment fragment = owner.fragment;
                GridSheetController diffController = fragment.widgetController;

                // Works like action 0 but for child 1, and has no explorer builder step.
                if (diffController.state == 1) {
                    diffController.sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    break;
                } else {
                    diffController.state = 1;
                    diffController.updateIcons();
                    diffController.binding.flipper.setDisplayedChild(1);
                }

                diffController.showSheet();
                break;
            }
            case 3: {
                LensFragment fragment = owner.fragment;

                // With no presenter there is no menu; a new LensMenuHandler is built on each tap
                // and anchored to the tapped view.
                LensPresenter lensPresenter = fragment.getPresenter();
                if (lensPresenter != null) {
                    new LensMenuHandler(lensPresenter).createPopupMenu(view).show();
                }
                break;
            }
            default: {
                LensFragment fragment = owner.fragment;
                LensPresenter presenter = fragment.getPresenter();
                if (presenter != null) {
                    boolean isChart = presenter.getWidgetState().currentPresenter instanceof ChartWidget;
                }

                break;
            }
        }
    }
}
