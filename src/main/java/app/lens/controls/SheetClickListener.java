/*
 * Handles clicks on controls bound directly to a GridSheetController, branching on the action
 * number. Actions 0 and 1 toggle the two flipper tabs the same way the lens toolbar does, but they
 * never call showSheet. Tapping the active tab hides the sheet, and tapping the other one only
 * switches it. Action 2 shows the grid, and every other action opens the lens popup menu.
 */
package app.lens.controls;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.salesforce.easdk.impl.data.ExplorerColumnMapDefinition;
import com.salesforce.easdk.impl.data.VisualizationType;
import com.salesforce.easdk.impl.ui.lens.LensPresenter;

public final class SheetClickListener implements View.OnClickListener {

    public final int action;
    public final GridSheetController presenter;

    public SheetClickListener(GridSheetController presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public void onClick(View clickedView) {
        switch (action) {
            case 0:
                // Switching to tab 0 also opens the explorer builder when the lens presenter
                // exists and has a column map definition.
                if (presenter.state == 0) {
                    presenter.sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                } else {
                    presenter.state = 0;
                    presenter.updateIcons();
                    presenter.binding.flipper.setDisplayedChild(0);

                    LensPresenter lensPresenter = presenter.presenter;
                    if (lensPresenter != null) {
                        ExplorerColumnMapDefinition columnMapDefinition = lensPresenter.getColumnMapDefinition();
                        if (columnMapDefinition != null) {
                            VisualizationType vizType = lensPresenter.getWidgetState().getVisualizationType();
                            lensPresenter.getFragment().showExplorerBuilder(columnMapDefinition, vizType);
                        }
                    }
                }
                break;
            case 1:
                if (presenter.state == 1) {
                    presenter.sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                } else {
                    presenter.state = 1;
                    presenter.updateIcons();
                    presenter.binding.flipper.setDisplayedChild(1);
                }
                break;
            case 2:
                presenter.showGrid();
                break;
            default:
                // The inner presenter is the lens presenter held by the controller; when it is
                // null the click is ignored.
                if (presenter.presenter != null) {
                    new LensMenuHandler(this.presenter.presenter).createPopupMenu(clickedView).show();
                }
                break;
        }
    }

}
