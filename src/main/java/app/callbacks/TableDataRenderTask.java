/*
 * Runnable that binds table data to a container view, then reports render completion to the
 * presenter's delegate. The view, data and presenter are fixed at construction. Binding runs
 * first, so the delegate is told only after the data is on the view.
 */
package app.callbacks;

import com.salesforce.easdk.impl.data.table.TableData;
import com.salesforce.easdk.impl.ui.widgets.BaseWidgetPresenter;
import com.salesforce.easdk.impl.ui.widgets.WidgetPresenter;
import com.salesforce.easdk.impl.ui.widgets.table.presenter.TableWidgetPresenter;

import app.table.TableContainerView;

public final class TableDataRenderTask implements Runnable {
    public final TableContainerView binder;
    public final TableData tableData;
    public final TableWidgetPresenter presenter;
    @Override
    public final void run() {
        TableContainerView view = this.binder;
        view.bindTableData(this.tableData);
        BaseWidgetPresenter instance = this.presenter;
        // Without a component presenter, the widget's own page is reported with no component name
        // and 0. With one, the component's page index comes second and the widget's page is last.
        if (instance.getComponentWidgetPresenter() == null) {
            WidgetPresenter.Delegate delegate2 = instance.delegate;
            // A null delegate skips the report silently.
            if (delegate2 != null) {
                delegate2.onRenderComplete(instance.getWidgetName(), instance.getCurrentPage(), null, 0);
            }
        } else {
            WidgetPresenter.Delegate delegate = instance.delegate;
            if (delegate != null) {
                delegate.onRenderComplete(instance.getWidgetName(), instance.getComponentWidgetPresenter().getCurrentPageIndex(), instance.getComponentName(), instance.getCurrentPage());
            }
        }
    }
    public TableDataRenderTask(TableContainerView binder, TableData tableData, TableWidgetPresenter presenter) {
        super();
        this.binder = binder;
        this.tableData = tableData;
        this.presenter = presenter;
    }
}
