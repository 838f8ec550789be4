/*
 * Click listener that closes its tooltip popup, tagged with an action code. build uses 1 for the
 * close icon and 0 for the whole content. Every code, including unknown ones, ends in
 * dismissIfShowing.
 */
package ui.tooltip;

import android.view.View;

public final class ToolTipClickListener implements View.OnClickListener {

    public final int clickAction;
    public final ToolTipPopup popup;

    public ToolTipClickListener(ToolTipPopup popup, int clickAction){
        this.clickAction = clickAction;
        this.popup = popup;
    }

    @Override
    public final void onClick(View v) {
        switch (clickAction) {
            default:
            case 0:
                popup.dismissIfShowing();
                break;

            case 1:
                popup.dismissIfShowing();
                break;
        }
    }
}
