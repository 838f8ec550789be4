/*
 * Reports a coroutine failure to the dashboard view model as UI state: the throwable is published
 * as the current error, and the loading indicator is switched off.
 */
package app.dashboard.async;

import com.salesforce.easdk.impl.ui.dashboard.BaseDashboardVM;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class DashboardExceptionHandler2 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final BaseDashboardVM viewModel;
    public DashboardExceptionHandler2(CoroutineExceptionHandler.Key key, BaseDashboardVM viewModel) {
        super(key);
        this.viewModel = viewModel;
    }
    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        ((androidx.lifecycle.MutableLiveData) this.viewModel.errorState.getValue()).setValue(throwable);
        // Loading is cleared after the error is set, so observers never see loading still active
        // alongside a failure.
        this.viewModel.getLoadingState().setValue(Boolean.FALSE);
    }
}
