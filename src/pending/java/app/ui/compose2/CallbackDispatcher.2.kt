// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
// Kinds of another version that nothing in this tree builds; kept out of the build.
package app.ui.compose2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import app.contacts2.ContactHelpers
import app.contacts2.ContactsAnalytics
import app.contacts3.ContactsPreferences
import app.layoutinfo.ObjectPresentationServiceImpl
import app.model2.ContactNavigationRequest
import app.search.SearchState
import com.salesforce.contacts.model.ContactRecord
import com.salesforce.contacts.ui.viewmodel.ExportContactsViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import kotlin.jvm.internal.Lambda

/**
 * Runs one of four callbacks chosen by kind on a single argument. first, second and third hold the
 * captured values, and each kind casts them to its own types.
 */
class CallbackDispatcher(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            1 -> {
                val results = arg as Map<*, *>?
                val sourceOfTruth = (first as ObjectPresentationServiceImpl).getSource()
                // results!! throws NullPointerException on a null map before the merge or the
                // callback runs. Otherwise the same map is handed to the third capture after
                // merging.
                sourceOfTruth.mergeResults(second as List<*>, results!!)
                (third as Function1<Any?, Any?>).invoke(results)
                Unit
            }
            2 -> {
                val enabled = arg as Boolean
                (third as MutableState<Boolean>).value = enabled
                val preferences = (first as ContactsPreferences).getContactsPreferences()
                preferences?.edit()?.putBoolean(ContactsPreferences.ENABLED_KEY, enabled)?.apply()
                ContactsAnalytics.logEvent(
                    eventName = "contact_toggle_clicked",
                    attributes = mapOf("state" to "disabled")
                )
                // A null PlatformAPI or navigation skips the goto.
                val platformAPI = second as PlatformAPI?
                platformAPI?.navigation?.goto(ContactNavigationRequest("Contact"), true)
                Unit
            }
            3 -> {
                ContactsAnalytics.logEvent(eventName = "contact_search")
                // The query is read from the current search state at call time, and focus is
                // cleared only after search is opened.
                val query = (third as MutableState<SearchState>).value.query.text
                ContactHelpers.openSearch(first as PlatformAPI, query)
                (second as FocusManager).clearFocus()
                Unit
            }
            4 -> {
                val selected = arg as Boolean
                (third as MutableState<Boolean>).value = selected
                (first as ExportContactsViewModel).setSelected(second as ContactRecord, selected)
                Unit
            }
        }
    }
}

// The last kind: Compose's focus search visiting a focus target node (over its internal classes);
// nothing builds it.

import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.b_2

/**
 * Decides for a visited focus target: the starting node in first gives false, reaching the root
 * node throws, and any other node defers to the third capture.
 */
class CallbackDispatcher(val kind: Int, val first: Any?, val second: Any?, val third: Any?) {
    fun invoke(arg: Any?): Any? {
        return when (kind) {
            else -> {
                val focusTargetNode = arg as FocusTargetNode
                var found = false
                // These checks use equals, so a node equal to first gives false without the root
                // check or the callback.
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
