/*
 * Opens the range selector's modal on click by calling `launchModal` on the widget's presenter,
 * passing the widget itself. Both branches do the same thing whatever `kind` is. The presenter
 * field is read at click time, so it must be set by then.
 */
package app.widgets.range;

import android.view.View;

import com.salesforce.easdk.impl.ui.widgets.range.RangeSelectorWidget;

public final class RangeClickListener implements View.OnClickListener {
    public final int kind;
    public final RangeSelectorWidget widget;

    public RangeClickListener(RangeSelectorWidget widget, int i) {
        kind = i;
        this.widget = widget;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                widget.rangeSelectorPresenter.launchModal(widget);
                return;
            default:
                widget.rangeSelectorPresenter.launchModal(widget);
                return;
        }
    }
}
