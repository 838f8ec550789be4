/*
 * A `Runnable` that calls `updateUI` on the range selector presenter when run. Every `kind` value
 * takes the same path, so `kind` does not change the effect. The presenter is held from
 * construction and used whenever the runnable executes.
 */
package app.widgets.range;

import com.salesforce.easdk.impl.ui.widgets.range.RangeSelectorPresenter;

public final class RangeUpdater implements Runnable {
    public final int kind;
    public final RangeSelectorPresenter presenter;

    public RangeUpdater(RangeSelectorPresenter presenter, int i) {
        kind = i;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                presenter.updateUI();
                return;
            case 1:
                presenter.updateUI();
                return;
            default:
                presenter.updateUI();
                return;
        }
    }
}
