/*
 * Coroutine exception handler that turns a failure in dashboard work into a toast on the
 * presenter's fragment. It always hides the loading overlay first. It then chooses a string
 * resource by exception type: an ApiException coded NOT_FOUND and five dashboard exception types
 * each get their own message. Any other ApiException or throwable sets handled, which shows a
 * generic message and passes the exception to m8_2.c. Every toast is skipped when the fragment is
 * null.
 */
package app.dashboard.async

import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.impl.network.ApiException
import com.salesforce.easdk.impl.ui.dashboard.DashboardPresenter
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key is the CoroutineExceptionHandler companion, so a coroutine context holding this element
 * returns it when the context is searched for its exception handler.
 */
class DashboardExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val state: DashboardPresenter
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        var message: String?
        var handled = false

        val view = this.state.dashboardFragment
        if (view != null) {
            // This runs on every path, before any type check, so the overlay is cleared even when
            // no message is shown.
            view.hideLoadingOverlay()
        }

        val appContext = this.state.context

        // Check for specific ApiException errorCode
        if (exception is ApiException) {
            // The match is exact and case-sensitive. Any other code, such as "FORBIDDEN", drops to
            // the generic branch.
            if (exception.errorCode == "NOT_FOUND") {
                val view2 = this.state.dashboardFragment
                if (view2 != null) {
                    message = appContext.getString(R.string.dashboard_exception_message_2)
                    // The NOT_FOUND and generic toasts pass false as the second argument; the
                    // type-specific toasts pass true.
                    view2.showToastMessage(message, false)
                }
            } else {
                handled = true
            }
        } else {
            // Branches are tested in order, so a throwable that matches more than one type gets
            // only the message of the first branch it matches.
            if (exception is ProcessFlowException) {
                val view3 = this.state.dashboardFragment
                if (view3 != null) {
                    message = appContext.getString(R.string.dashboard_exception_message_6, exception.flowApiName, exception.processType)
                    view3.showToastMessage(message, true)
                }
            } else if (exception is FlowSourceVariableException) {
                val view4 = this.state.dashboardFragment
                if (view4 != null) {
                    message = appContext.getString(R.string.dashboard_exception_message_5, exception.sourceId)
                    view4.showToastMessage(message, true)
                }
            } else if (exception is DashboardException) {
                val view5 = this.state.dashboardFragment
                if (view5 != null) {
                    message = appContext.getString(R.string.dashboard_exception_message_3, exception.message)
                    view5.showToastMessage(message, true)
                }
            } else if (exception is FlowInputTypeVariableException) {
                val view6 = this.state.dashboardFragment
                if (view6 != null) {
                    message = appContext.getString(R.string.dashboard_exception_message_4, exception.message)
                    view6.showToastMessage(message, true)
                }
            } else if (exception is FlowApiException) {
                val view7 = this.state.dashboardFragment
                if (view7 != null) {
                    // take(20) keeps at most the first 20 characters of the error message. A
                    // 50-character message shows characters 0 to 19; a shorter one is shown whole.
                    message = appContext.getString(R.string.dashboard_exception_message_7, exception.flowApiName, exception.errorMessage.take(20))
                    view7.showToastMessage(message, true)
                }
            } else {
                handled = true
            }
        }

        // Set for ApiExceptions other than NOT_FOUND and for throwables that match no listed type.
        if (handled) {
            val view8 = this.state.dashboardFragment
            if (view8 != null) {
                message = appContext.getString(R.string.dashboard_exception_message)
                view8.showToastMessage(message, false)
            }
            // This call runs even when the fragment is null, and exception.message may be null
            // here.
            m8_2.c(this.state, "onFlowAction", exception.message, exception)
        }
    }
}
