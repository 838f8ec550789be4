/*
 * Carries a context and an action code and runs on the main looper when FeedbackSender posts it to
 * report a failure.
 */
package com.salesforce.chatter;

import android.content.Context;

import com.salesforce.util.NetworkUtils;

public final class ToastRunnable implements Runnable {
    public final Context context;
    public final int action;

    public ToastRunnable(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final void run() {
        // FeedbackSender posts 0 when a forced email client gives no intent and 1 when no activity
        // handles the email. Any other code casts the context to ChatterApp to start its
        // anrWatchDog, so that context must be the application.
        switch (this.action) {
            case 0:
                Context context = this.context;
                NetworkUtils.showToast(context, context.getString(R.string.toast_runnable_text, this.context.getString(R.string.company_name)), 1, true);
                return;
            case 1:
                NetworkUtils.showResToast(this.context, R.string.toast_runnable_res_toast, 1);
                return;
            default:
                ((ChatterApp) this.context).anrWatchDog.start();
                return;
        }
    }
}
