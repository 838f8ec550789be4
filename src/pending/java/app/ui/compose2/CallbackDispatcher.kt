package app.ui.compose2

import android.content.Context
import android.content.IntentFilter
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.b_2
import androidx.compose.ui.platform.ComposeView
import app.compose.lambdas.ActivityTimelineState
import androidx.compose.runtime.ProvidedValue
import app.contacts2.ContactHelpers
import app.contacts2.ContactsAnalytics
import app.contacts3.ContactsPreferences
import app.layoutinfo.ObjectPresentationServiceImpl
import app.model2.ContactNavigationRequest
import app.renbevex.list.RenbeVexLayout
import app.renbevex.list.UVMLayout as UvmLayout
import app.renbevex.source.DataSource2
import app.search.SearchState
import app.time.TimeTickReceiver
import app.uvm.UvmResponse
import com.salesforce.android.salescloudmobile.ui.RenbeVexScreenViewModel
import com.salesforce.contacts.model.ContactRecord
import com.salesforce.contacts.ui.viewmodel.ExportContactsViewModel
import com.salesforce.dralezo.plugin.DraleZoService
import com.salesforce.dralezo.ui.FPViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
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
     * Argument order differs from the primary constructor: the state moves into third.
     */
    constructor(state: MutableState<*>, first: Any?, second: Any?, kind: Int) : this(kind, first, second, state)

    /**
     * Kind 6: delivers a layout result to the screen view model, calling onFailure on error.
     */
    constructor(model: RenbeVexScreenViewModel, layout: RenbeVexLayout, onFailure: () -> Unit) :
        this(6, model, layout, onFailure)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // Kind 0: feature promotion toggle. The state is written first and read back, so the
            // view model and the service both receive the stored value.
            0 -> {
                val checked = arg as Boolean
                val mutableState = third as MutableState<Boolean>
                mutableState.value = checked
                val value = mutableState.value
                (first as FPViewModel).promotionState.l(value)
                val enabled = mutableState.value
                (second as DraleZoService).handleToggle(enabled)
                Unit
            }
            1 -> {
                // Kind 1: merges results into the source of truth for the given keys, then
                // forwards them; a null map throws at the !! assertion.
                val results = arg as Map<*, *>?
                val sourceOfTruth = (first as ObjectPresentationServiceImpl).getSource()
                sourceOfTruth.mergeResults(second as List<*>, results!!)
                (third as Function1<Any?, Any?>).invoke(results)
                Unit
            }
            // Kind 2: disables contacts. Stores the flag, logs a "disabled" event whatever the
            // flag is, and navigates to the Contact screen when a PlatformAPI is present.
            2 -> {
                val enabled = arg as Boolean
                (third as MutableState<Boolean>).value = enabled
                val preferences = (first as ContactsPreferences).getContactsPreferences()
                preferences?.edit()?.putBoolean(ContactsPreferences.ENABLED_KEY, enabled)?.apply()
                ContactsAnalytics.logEvent(
                    eventName = "contact_toggle_clicked",
                    attributes = mapOf("state" to "disabled")
                )
                val platformAPI = second as PlatformAPI?
                platformAPI?.navigation?.goto(ContactNavigationRequest("Contact"), true)
                Unit
            }
            // Kind 3: opens search with the current query text, then clears focus so the keyboard
            // closes.
            3 -> {
                ContactsAnalytics.logEvent(eventName = "contact_search")
                val query = (third as MutableState<SearchState>).value.query.text
                ContactHelpers.openSearch(first as PlatformAPI, query)
                (second as FocusManager).clearFocus()
                Unit
            }
            // Kind 4: mirrors a contact's checkbox into the UI state and the export selection.
            4 -> {
                val selected = arg as Boolean
                (third as MutableState<Boolean>).value = selected
                (first as ExportContactsViewModel).setSelected(second as ContactRecord, selected)
                Unit
            }
            // Kind 5: registers a receiver for the minute tick broadcast that updates the state
            // with the given zone; the returned object keeps the context and receiver for later
            // cleanup.
            5 -> {
                val zoneId = second as ZoneId
                val mutableState = third as MutableState<*>
                val receiver = TimeTickReceiver(zoneId, mutableState)
                val intentFilter = IntentFilter("android.intent.action.TIME_TICK")
                val context = first as Context
                context.registerReceiver(receiver, intentFilter)
                ActivityTimelineState(13, context, receiver)
            }
            6 -> {
                val result = arg as Result<*>
                if (result.isSuccess) {
                    val uvmResponse = result.getOrNull() as UvmResponse?
                    if (uvmResponse?.error == null) {
                        val liveDataValue = (first as RenbeVexScreenViewModel).pending
                        val renbeVexLayout = second as RenbeVexLayout
                        // Local layouts use their own file name; any other source uses the record
                        // home builder layout.
                        val layoutName = if (renbeVexLayout.layoutSource == DataSource2.LOCAL) {
                            renbeVexLayout.layoutFile
                        } else {
                            "sales_cloud_record_home_builder"
                        }
                        liveDataValue.setValue(UvmLayout(uvmResponse, layoutName))
                    } else {
                        (third as () -> Unit).invoke()
                    }
                } else {
                    (third as () -> Unit).invoke()
                }
                Unit
            }
            // Kind 7: on success renders the provided view on the main thread; failures are
            // ignored silently.
            7 -> {
                val result = arg as Result<*>
                if (result.isSuccess) {
                    val value = result.getOrNull()
                    // A new scope is created per call and never cancelled, so the launched render
                    // is not tied to any lifecycle.
                    val scope = CoroutineScope(Dispatchers.Main)
                    val composeView = first as ComposeView
                    val values = third as Array<ProvidedValue<*>>
                    val service = second as ViewProviderService
                    scope.launch {
                        renderProvidedView(composeView, service, values, value)
                    }
                }
                Unit
            }
            else -> {
                val focusTargetNode = arg as FocusTargetNode
                var found = false
                if (focusTargetNode != first as FocusTargetNode) {
                    if (focusTargetNode == (second as b_2).f) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    found = (third as (FocusTargetNode) -> Boolean).invoke(focusTargetNode)
                }
                found
            }
        }
    }
}
