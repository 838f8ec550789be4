/*
 * Turns a single one-argument callback into one of several behaviours, chosen by the integer kind
 * fixed at construction. The three untyped slots first, second and third hold captured objects
 * whose type depends on the kind, and invoke casts them back each time it runs. Kind 0 pushes a
 * toggle value through a state into a view model and a service. Kind 5 registers a clock receiver
 * and returns a holder for it. Kind 6 turns a layout request's Result into either a posted layout
 * or a failure callback, and kind 7 renders a successful Result into a ComposeView on the main
 * thread.
 */
package app.ui.compose2

import android.content.Context
import android.content.IntentFilter
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.Composable
import app.ui.components2.SwitchingLambda
import app.compose.lambdas.ActivityTimelineState
import androidx.compose.runtime.ProvidedValue
import app.renbevex.list.RenbeVexLayout
import app.renbevex.list.UVMLayout as UvmLayout
import app.renbevex.source.DataSource2
import app.time.TimeTickReceiver
import app.uvm.UvmResponse
import com.salesforce.android.salescloudmobile.ui.RenbeVexScreenViewModel
import com.salesforce.dralezo.plugin.DraleZoService
import com.salesforce.dralezo.ui.FPViewModel
import com.salesforce.mobilecustomization.framework.services.ViewProviderService
import java.time.ZoneId
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Single-argument callback whose behaviour is selected by [kind]. */
class CallbackDispatcher(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The arguments arrive in a different order than the primary constructor takes them, and the
     * state is stored in third, which kinds 0 and 5 cast to MutableState. For example,
     * CallbackDispatcher(state, model, service, 0) gives kind 0, first = model, second = service
     * and third = state.
     */
    constructor(state: MutableState<*>, first: Any?, second: Any?, kind: Int) : this(kind, first, second, state)

    /**
     * This fixes the kind at 6, so invoke treats first as the screen model, second as the layout
     * and third as the failure callback.
     */
    constructor(model: RenbeVexScreenViewModel, layout: RenbeVexLayout, onFailure: () -> Unit) :
        this(6, model, layout, onFailure)

    /**
     * Kind 7: renders the provided view into composeView with the given composition locals.
     */
    constructor(composeView: ComposeView, viewProvider: ViewProviderService, providedValues: Array<out ProvidedValue<*>>) :
        this(7, composeView, viewProvider, providedValues)

    /**
     * The casts are unchecked, so a slot of the wrong type surfaces only when the callback is
     * invoked, as a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // The when's value is the callback's return value, and every branch except kind 5 yields
        // Unit.
        return when (kind) {
            0 -> {
                val checked = arg as Boolean
                val mutableState = third as MutableState<Boolean>
                // The state is written first and then read back, so the view model and the service
                // both get the value the state now holds rather than the raw argument.
                mutableState.value = checked
                val value = mutableState.value
                (first as FPViewModel).promotionState.value = value
                val enabled = mutableState.value
                (second as DraleZoService).handleToggle(enabled)
                Unit
            }
            // The context that registers the receiver stays reachable through the returned object.
            5 -> {
                val zoneId = second as ZoneId
                val mutableState = third as MutableState<*>
                val receiver = TimeTickReceiver(zoneId, mutableState)
                // The system sends this broadcast once a minute, and the receiver is built from
                // the zone and the state in the slots.
                val intentFilter = IntentFilter("android.intent.action.TIME_TICK")
                val context = first as Context
                context.registerReceiver(receiver, intentFilter)
                // The returned object carries the same context and receiver that were used in
                // registerReceiver.
                ActivityTimelineState(13, context, receiver)
            }
            6 -> {
                val result = arg as Result<*>
                if (result.isSuccess) {
                    // A null response passes the error check, because uvmResponse?.error is then
                    // null, so the layout is still posted.
                    val uvmResponse = result.getOrNull() as UvmResponse?
                    if (uvmResponse?.error == null) {
                        val liveDataValue = (first as RenbeVexScreenViewModel).pending
                        val renbeVexLayout = second as RenbeVexLayout
                        // A LOCAL layout keeps its own file name and every other source uses the
                        // fixed builder name; for example, LOCAL with layoutFile "a" posts "a".
                        val layoutName = if (renbeVexLayout.layoutSource == DataSource2.LOCAL) {
                            renbeVexLayout.layoutFile
                        } else {
                            "sales_cloud_record_home_builder"
                        }
                        // The answer comes on the layout requests' thread (RenbeVexScreenViewModel.layoutContext)
                        liveDataValue.postValue(UvmLayout(uvmResponse, layoutName))
                    } else {
                        (third as () -> Unit).invoke()
                    }
                } else {
                    (third as () -> Unit).invoke()
                }
                Unit
            }
            // A failed Result is ignored here, with no callback, unlike kind 6.
            7 -> {
                val result = arg as Result<*>
                if (result.isSuccess) {
                    val value = result.getOrNull()
                    // A new main-thread scope is created on each call, because setContent has to
                    // touch the view on the UI thread.
                    val scope = CoroutineScope(Dispatchers.Main)
                    val composeView = first as ComposeView
                    val values = third as Array<ProvidedValue<*>>
                    val service = second as ViewProviderService
                    // launch returns at once, so invoke returns Unit before the content is set.
                    scope.launch {
                        renderProvidedView(composeView, service, values, value)
                    }
                }
                Unit
            }
            // The last kind (Compose's focus search visiting a target node, over its internal
            // classes) is library code and stands in the record; nothing builds it.
            else -> Unit
        }
    }
}

/**
 * Shows the loaded UEM page in [composeView] under the view providers and the given locals:
 * SwitchingLambda kind 17, the content the contacts screen renders its page with.
 */
@Suppress("UNCHECKED_CAST")
private fun renderProvidedView(
    composeView: ComposeView,
    service: ViewProviderService,
    values: Array<ProvidedValue<*>>,
    response: Any?,
) {
    // setContent replaces whatever the view showed before, and the response is wrapped again in
    // Result.success so that SwitchingLambda receives a Result.
    composeView.setContent(SwitchingLambda(17, service, values, Result.success(response)) as @Composable () -> Unit)
}
