package com.salesforce.aura;

import android.content.DialogInterface;

/**
 * The report dialog's "yes": posts the confirmation of the blank screen with the same screen info,
 * which the main activity reports.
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
        this.fragment.eventBus.post(new EventBlankScreenConfirmed(this.event.getScreenInfo()));
    }
}
