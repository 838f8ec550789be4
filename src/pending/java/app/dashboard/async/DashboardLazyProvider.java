/*
 * Lazily creates one of two helpers for a dashboard page from its presenter's context: index 0
 * gives an ErrorMessages, any other index gives a Handler.
 */
package app.dashboard.async;

import android.os.Handler;

import com.salesforce.easdk.impl.ui.dashboard.DashboardPageController;

import forms.ErrorMessages;

import kotlin.jvm.functions.Function0;

public final class DashboardLazyProvider implements Function0 {

    public final int index;
    public final DashboardPageController dashboard;
    public DashboardLazyProvider(DashboardPageController dashboard, int index) {
        this.index = index;
        this.dashboard = dashboard;
    }

    @Override
    public final Object invoke() {
        switch(this.index) {
            case 0:
                return new ErrorMessages(this.dashboard.dashboardPresenter.context);
            default:
                // The handler is tied to the context's main looper, so work posted to it runs on
                // the main thread whatever thread invokes this.
                return new Handler(this.dashboard.dashboardPresenter.context.getMainLooper());
        }
    }

}
