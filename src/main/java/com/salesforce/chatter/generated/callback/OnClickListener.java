package com.salesforce.chatter.generated.callback;

import android.view.View;

/**
 * {@link android.view.View.OnClickListener} that forwards clicks to a {@link Listener} with the
 * callback id 1.
 */
public final class OnClickListener implements View.OnClickListener {

    public final Listener listener;

    public OnClickListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View arg0) {
        // The id is always 1, so one Listener can tell this callback apart from others it gets.
        listener._internalCallbackOnClick(1, arg0);
    }

    public interface Listener {

        /**
         * viewIndex is the id passed by the forwarding OnClickListener.
         */
        void _internalCallbackOnClick(int viewIndex, View view);
    }
}
