package com.salesforce.aura;

import android.content.DialogInterface;

/**
 * Dialog button handler that reposts a fresh blank-screen event with the same screen info,
 * whichever button was pressed.
 */
public final class BlankScreenClickListener implements DialogInterface.OnClickListener {
    public final BaseAuraFragment fragment;
    public final EventBlankScreenDetected event;

    public BlankScreenClickListener(BaseAuraFragment baseAuraFragment, EventBlankScreenDetected eventBlankScreenDetected) {
        this.fragment = baseAuraFragment;
        this.event = eventBlankScreenDetected;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.eventBus.post(new EventBlankScreenDetected(this.event.getScreenInfo()));
    }
}
