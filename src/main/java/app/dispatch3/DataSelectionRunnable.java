/*
 * Runnable that tells a widget presenter delegate about a data selection change: action 0 reports
 * deselection, and any other value reports selection.
 */
package app.dispatch3;

import com.salesforce.easdk.impl.ui.widgets.WidgetPresenter;

public final class DataSelectionRunnable implements Runnable {
    public final int action;
    public final WidgetPresenter.Delegate delegate;

    public DataSelectionRunnable(WidgetPresenter.Delegate delegate, int action) {
        this.action = action;
        this.delegate = delegate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        WidgetPresenter.Delegate delegate = this.delegate;
        // Example: new DataSelectionRunnable(d, 1).run() calls d.onDataSelected().
        switch (i) {
            case 0:
                delegate.onDataDeSelected();
                return;
            default:
                delegate.onDataSelected();
                return;
        }
    }
}
