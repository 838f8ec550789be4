/*
 * Calls updateUI on the stored presenter when run, for example when posted to a handler or an
 * executor.
 */
package app.input.debounce;

import com.salesforce.easdk.impl.ui.widgets.input.InputWidgetPresenter;

// Runnable to update the input widget
public final class InputWidgetUpdater implements Runnable {
    public final int mode;
    public final InputWidgetPresenter widget;

    public InputWidgetUpdater (InputWidgetPresenter widget, int mode) {
        this.mode = mode;
        this.widget = widget;
    }

    @Override public void run() {
        // Either value of mode leads to the same updateUI call.
        if(mode == 0){
            widget.updateUI();
        }
        else{
            widget.updateUI();
        }
    }
}
