/*
 * Calls stopSelf on the FloatingBubbleService it was built with whenever the view it is attached
 * to is clicked, whichever view that is.
 */
package com.salesforce.auth;

import android.view.View;

/**
 * Click listener for stopping ChatterAuthService
 */
public final class StopServiceClickListener implements View.OnClickListener {
    public final FloatingBubbleService service;

    public StopServiceClickListener(final FloatingBubbleService service) {
        this.service = service;
    }

    @Override
    public final void onClick(View view) {
        service.stopSelf();
    }
}
