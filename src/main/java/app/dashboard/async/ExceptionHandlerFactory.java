/*
 * Zero-argument function bound to a dashboard presenter that builds one of two objects on each
 * invoke, chosen by a fixed id. Id 0 gives a FlowMetadataCache wrapping a DispatchFunction for the
 * presenter. Every other id gives a DashboardExceptionHandler keyed by
 * CoroutineExceptionHandler.Key.
 */
package app.dashboard.async;

import app.dispatch.DispatchFunction;

import com.salesforce.easdk.impl.ui.dashboard.DashboardPresenter;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionHandlerFactory
implements Function0 {
    // Selects which value invoke() creates.
    public final int id;
    /**
     * The presenter handed to whichever object invoke builds.
     */
    public final DashboardPresenter $this_exceptionHandler;

    public ExceptionHandlerFactory(DashboardPresenter dashboardPresenter, int id) {
        this.id = id;
        this.$this_exceptionHandler = dashboardPresenter;
    }

    @Override
    public final Object invoke() {
        // A new object is built on every call; nothing is cached here.
        switch (id) {
            case 0:
                return new FlowMetadataCache(new DispatchFunction(this.$this_exceptionHandler, 11));
            default:
                {
                    // The standard coroutine key under which a context looks up its exception
                    // handler.
                    CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
                    return new DashboardExceptionHandler(key, this.$this_exceptionHandler);
                }
        }
    }
}
