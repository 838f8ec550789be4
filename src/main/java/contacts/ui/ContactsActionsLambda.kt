/*
 * Runs one of several small UI callbacks with no arguments, chosen by the integer action, and
 * casts param1 and param2 to whatever that branch needs. The casts are not checked until invoke
 * runs, so a site that pairs an action with the wrong params fails there with a
 * ClassCastException. Actions 3 and 4 return a view-model factory and the Boolean from
 * ArrayList.add; every other branch returns Unit.
 */
package contacts.ui

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.salesforce.android.agentforceservice.conversationservice.data.BotsResourceTypeMessage
import com.salesforce.contacts.model.ContactRecord
import com.salesforce.contacts.ui.viewmodel.ContactSearchViewModel
import com.salesforce.contacts.ui.viewmodel.LeftPaneStateViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import androidx.fragment.app.Fragment as HostFragment
import kotlin.jvm.internal.Lambda
import navigation.NavigationRequest
import java.util.ArrayList
import androidx.compose.ui.text.input.TextFieldValue

class ContactsActionsLambda(val action: Int, val param1: Any?, val param2: Any?) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (action) {
            // Dials through the navigation API by turning the map entry value into the URI, so
            // value 123 gives tel:123. Nothing happens when param1 is null.
            0 -> {
                (param1 as PlatformAPI?)?.navigation?.goto(
                    NavigationRequest(
                        14,
                        Uri.parse("tel:${(param2 as Map.Entry<*, *>).value}"),
                        null
                    )
                )
                Unit
            }

            1 -> {
                val state = param1 as MutableState<TextFieldValue>
                // The state is cleared before search reads it, so search gets the cleared text
                // rather than what the user typed.
                state.value = TextFieldValue("")
                (param2 as ContactSearchViewModel).search(state.value.text)
                Unit
            }

            2 -> {
                (param1 as LeftPaneStateViewModel).selectContact((param2 as ContactRecord))
                Unit
            }

            3 -> {
                // Forces the lazy owner and uses its own default factory when it has one.
                // Otherwise it falls back to the host fragment's factory.
                val owner = (param2 as Lazy<*>).value as ViewModelStoreOwner
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (param1 as HostFragment).defaultViewModelProviderFactory
            }

            4 -> {
                (param1 as ArrayList<BotsResourceTypeMessage>).add((param2 as BotsResourceTypeMessage))
            }

            // Kind 5, and any kind that no site builds (the library callback of the else kind
            // stands in the record).
            else -> {
                val record = (param2 as UIAPIRecord)
                val selected = param1 as MutableMap<Any?, Any?>
                // Toggles the selection by record id, so a second call with the same record
                // removes what the first call added.
                if (selected.containsKey(record.id)) {
                    selected.remove(record.id)
                } else {
                    selected.put(record.id, record)
                }
                Unit
            }
        }
    }
}
