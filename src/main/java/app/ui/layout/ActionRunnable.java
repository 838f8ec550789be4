/*
 * Runnable that, when run, calls one of three methods on a presenter, chosen by an int code fixed
 * at construction.
 */
package app.ui.layout;

import com.salesforce.easdk.impl.ui.widgets.BaseWidgetPresenter;

public final class ActionRunnable implements Runnable {
    public final int action;
    public final BaseWidgetPresenter target;

    public ActionRunnable(final BaseWidgetPresenter target, final int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                this.target.updateUI();
                return;
            }
            case 1: {
                this.target.showProgress();
                return;
            }
            // Any code other than 0 or 1, including negative ones, calls processResults.
            default: {
                this.target.processResults();
                return;
            }
        }
    }
}
