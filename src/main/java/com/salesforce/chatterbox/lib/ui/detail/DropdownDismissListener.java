package com.salesforce.chatterbox.lib.ui.detail;

import android.widget.PopupWindow;

/**
 * Enable the dropdown button after close.
 */
public final class DropdownDismissListener implements PopupWindow.OnDismissListener {

    public final DropdownButton dropdown;

    public DropdownDismissListener(DropdownButton dropdown) {
        this.dropdown = dropdown;
    }

    @Override
    public void onDismiss() {
        dropdown.dismissPopup();
        // However the popup closed (an item picked, a touch outside it), the button can open it
        // again.
        dropdown.popupShowing = false;
        final DropdownButton v = dropdown;
        // The button stays disabled for 125 ms after dismissal before it accepts taps again.
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setEnabled(true);
            }
        }, 125L);
    }
}
