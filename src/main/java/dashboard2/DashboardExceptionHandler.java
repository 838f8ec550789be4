/*
 * Coroutine exception handler bound to one dashboard view model: an uncaught throwable in the
 * coroutine is stored as the model's error, and its loading flag is set false.
 */
package dashboard2;

import com.salesforce.easdk.impl.ui.dashboard.BaseDashboardVM;
import com.salesforce.easdk.impl.ui.dashboard.service.SIDashboardVM;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * The exception handler for the viewmodel of EA Dashboards.
 */
public final class DashboardExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

	public final SIDashboardVM viewModel;

	public DashboardExceptionHandler(CoroutineExceptionHandler.Key key, SIDashboardVM viewModel) {
		super(key);
		this.viewModel = viewModel;
	}

	@Override
	public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
		BaseDashboardVM baseViewModel = this.viewModel;
		// The current value of errorState is itself a settable holder, so the throwable is written
		// into that holder rather than replacing it.
		baseViewModel.errorState.getValue().setValue(throwable);
		baseViewModel.getLoadingState().setValue(false);
	}
}
