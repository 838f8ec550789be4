/*
 * Turns a single two-argument function object into one of several callbacks, chosen by the integer
 * kind. The two constructor values, first and second, hold whatever that callback captured, and
 * each branch casts them and the call's two parameters to the types it expects. Kinds 0 and 2
 * compose UI with param1 as the Composer. Kind 1 imports contacts. Kinds 3 and 5 complete a
 * SingleEmitter from a network response, and kind 4 stores layout bytes. Every other kind resumes
 * a coroutine continuation.
 */
package copilot.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.material3.IconButton
import app.contacts2.ContactsAnalytics
import app.contacts3.CompactLayoutCallback
import app.contacts3.ContactLayoutRepository
import app.http.NetworkResponse
import app.sobject.SObjectRepository
import app.theme2.ThemeParser
import ixnolio.upload.AgentInfoClient
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotIdResponse
import com.salesforce.contacts.model.ContactListview
import com.salesforce.contacts.ui.viewmodel.ContactSearchViewModel
import com.salesforce.contacts.ui.viewmodel.ImportContactsViewModel
import com.salesforce.contacts.ui.viewmodel.LeftPaneStateViewModel
import com.salesforce.mobilecustomization.framework.models.UVMMap
import com.salesforce.nimbus.plugin.contactsservice.Contact
import com.salesforce.uemservice.models.UVMView
import contacts.ui.ContactsActionsLambda
import contacts.ui.SearchBarComposables
import androidx.compose.ui.text.input.TextFieldValue as SearchState
import io.reactivex.SingleEmitter
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class DispatchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Lambda<Unit?>(2), Function2<Any?, Any?, Unit?> {
    /**
     * Fixes kind at 7, so instances built here take the else branch. The callback lands in second,
     * which that branch resumes, and client lands in first.
     */
    constructor(client : AgentInfoClient, timestamp: Long, callback : Continuation<CopilotIdResponse>) : this(7, client, callback)

    /**
     * The meaning of param1 and param2 depends on kind, and a mismatched type throws
     * ClassCastException at the cast. Every branch that finishes normally returns Unit.
     */
    override fun invoke(
        param1: Any?,
        param2: Any?,
    ): Unit? {
        when (kind) {
            // first is the list of views and second is one Modifier shared by every UVMMap. The
            // lambda is called directly with changed flags of 0.
            0 -> {
                val items = (first as List<UVMView>)
                (@Composable { items.forEach {
                    UVMMap(
                        modifier = second as Modifier,
                        view = it
                    )
                } } as (Composer, Int) -> Unit)(param1 as Composer, 0)
            }
            1 -> {
                val contacts = param1 as Array<Contact>
                val location = param2 as ContactListview
                val contactCount = contacts.size
                // The event carries the array size, so importing 3 contacts records contact_count
                // 3.
                ContactsAnalytics.getClickEvent(
                    description = "import_contact",
                    customProperties = mapOf("contact_count" to contactCount),
                )
                val selectedContacts = contacts.toList()
                val importContactsViewModel = first as ImportContactsViewModel
                with(importContactsViewModel) {
                    // Set before the coroutine is launched, so isImporting is already true when
                    // importContacts begins.
                    isImporting.value = true
                    // launch is not joined, so selectListview below can run before the import
                    // finishes.
                    ImportContactsViewModel.scope.launch {
                        importContacts(selectedContacts)
                    }
                }
                (second as LeftPaneStateViewModel).selectListview(location)
            }
            2 -> {
                val showTextField = first as MutableState<SearchState>
                // The trailing button is composed only for non-empty text. Empty text composes
                // nothing in this branch.
                if (showTextField.value.annotatedString.text.length > 0) {
                    val onClick = ContactsActionsLambda(1, showTextField, second as ContactSearchViewModel)
                    (@Composable { IconButton(onClick = onClick as () -> Unit, content = SearchBarComposables.trailingIconLambda) } as (Composer, Int) -> Unit)(param1 as Composer, 0)
                }
            }
            // param1 is the response and param2 is an optional error. first is the emitter, and
            // second is the repository whose cache receives the body.
            3 -> {
                val networkResponse = param1 as NetworkResponse
                val error = param2 as Throwable?
                val emitter = first as SingleEmitter<Any?>
                // Any status other than 200 counts as a failure, even when no error is given; a
                // 204, for example, reaches onError with the fallback exception.
                if (error != null || networkResponse.statusCode != 200) {

                    emitter.onError(error ?: IllegalStateException("Error performing network request"))
                    // Returning here keeps the emitter from also receiving onSuccess below.
                    return Unit
                }
                val sobjects = networkResponse.body
                val display = second as SObjectRepository
                // Add to cache if successful
                if (sobjects != null) {
                    // Saves only when there is a body and the cache state currently holds a value.
                    // The key is fixed, so each success overwrites the last entry.
                    display.cache.value?.save(sobjects, "sobjectsCacheKey")
                }

                // Parsing uses the body even when it is null, after the cache step was skipped.
                val sobjectList = SObjectRepository.parseSObjects(networkResponse.body)
                emitter.onSuccess(sobjectList)
            }
            4 -> {
                val data = param1 as ByteArray?
                val callback = first as CompactLayoutCallback
                if (data != null) {
                    val repo = second as ContactLayoutRepository
                    val cache = repo.cache
                    // The callback gets true whenever data is non-null, even when repo.cache is
                    // null and nothing is saved.
                    cache?.save(data, repo.cacheKey("%s_Qualified_Name_Key"))
                    callback.invoke(true)
                } else {
                    callback.invoke(false)
                }
            }
            // Follows the same steps as kind 3, with ThemeParser as second and its own cache key
            // and parser.
            5 -> {
                val networkResponse = param1 as NetworkResponse
                val error = param2 as Throwable?
                val emitter = first as SingleEmitter<Any?>
                if (error != null || networkResponse.statusCode != 200) {
                    emitter.onError(error ?: IllegalStateException("Error performing network request"))
                    return Unit
                }
                val themes = networkResponse.body
                val display = second as ThemeParser
                // Add to cache if successful
                if (themes != null) {
                    display.cache.value?.save(themes, "themeCacheKey")
                }
                val themeList = ThemeParser.parseThemes(networkResponse.body)
                emitter.onSuccess(themeList)
            }
            else -> {
                // Reached by kind 6, kind 7 and any kind above 5 or below 0. The continuation is
                // only ever resumed with success.
                val p0  = param1 as CopilotIdResponse
                second as Continuation<CopilotIdResponse>
                second.resumeWith(Result.success(p0))
            }
        }
        return Unit
    }
}
