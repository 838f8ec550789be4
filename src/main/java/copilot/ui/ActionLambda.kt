/*
 * Packs many small UI callbacks into one function object. The integer kind picks a branch in
 * invoke, and each branch casts first and second to the types it expects, so a caller must pair
 * each kind with arguments of matching types or the casts throw ClassCastException. The secondary
 * constructors fix the kind and the argument order for four of the cases, and some of them store
 * their parameters in swapped order. Most branches run for their side effects and return Unit.
 * Kinds 13, 15 and 18 return a Boolean, kind 21 returns a ViewModelProvider.Factory, and any kind
 * without a branch of its own falls through to else.
 */
package copilot.ui

import actions2.ActivityComposerAction
import actions2.EventRelation
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Window
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.calendar6.DateItem
import app.calendar6.LocalDateHolder
import app.contacts.ContactsController
import app.contacts.ListParameters
import app.contacts.ui.AddContactDialog
import app.contacts2.ContactsAnalytics
import app.contacts2.ExportType
import app.encoders.ColorUtils
import app.home3.CalendarState
import app.home3.CalendarViewEvent
import app.home3.CalendarViewEvents
import app.home3.CalendarViewMode
import app.handlers.RecordNavigationCallback
import app.settings.DismissCallback
import app.status.ClockProviders
import app.theme.ColorTokens
import androidx.core.os.bundleOf
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotRecommendedAction
import com.salesforce.android.salescloudmobile.components.ModalViewModel
import com.salesforce.android.salescloudmobile.components.model.FieldFilter
import com.salesforce.android.salescloudmobile.components.viewmodel.SalesListViewModel
import com.salesforce.contacts.model.ContactRecord
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import contacts.ui.ContactAction
import destinations.ActionDestination
import destinations.NavigationRequest
import destinations.NavigationTarget
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters

/** Shared click/lookup action; [kind] selects the behaviour and how [first] and [second] are read. */
class ActionLambda(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {

    /**
     * Builds kind 20, keeping the record as first and the launcher as second.
     */
    constructor(
        record: UIAPIRecord,
        launcher: ActivityResultLauncher<Intent>,
        contactsController: ContactsController,
    ) : this(20, record, launcher)

    /**
     * Builds kind 12 with the order swapped: the clipboard state becomes first and the callback
     * second, which is how branch 12 reads them.
     */
    constructor(
        onValueChange: (Any?) -> Unit,
        textForCopyToClipboard: MutableState<*>,
    ) : this(12, textForCopyToClipboard, onValueChange)

    /**
     * Builds kind 13 with the lookup function as first and the calendar state as second, again the
     * reverse of the parameter order.
     */
    constructor(state: CalendarState, getEventsForDate: (LocalDate) -> CalendarViewEvents?) : this(
        13,
        getEventsForDate,
        state
    )

    /**
     * Builds kind 22: the export type feeds the analytics event name, and the click callback runs
     * after logging.
     */
    constructor(event: ExportType, onChooseClicked: () -> Unit) : this(22, event, onChooseClicked)

    /**
     * A null or wrongly typed first or second throws on the cast. The exceptions are branches that
     * cast to a nullable type and then check for null (kinds 5, 14 and 28, and else).
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (first as (CopilotRecommendedAction) -> Any?).invoke(second as CopilotRecommendedAction)
                Unit
            }

            // The long-press haptic fires before the wrapped action runs.
            1 -> {
                (first as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
                (second as app.ui.actions.ActionLambda).invoke()
                Unit
            }

            // Dismisses the copilot modal first, then runs the follow-up callback.
            2 -> {
                (first as CopilotModalViewModel).dismiss()
                (second as () -> Any?).invoke()
                Unit
            }

            3 -> {
                (first as (String) -> Any?).invoke(second as String)
                Unit
            }

            // Calls the dismiss callback before dismissing the modal view model.
            4 -> {
                (first as DismissCallback).invoke()
                (second as ModalViewModel).dismiss()
                Unit
            }

            // Opens the related record. When the platform API or its navigation is null, the safe
            // calls skip the goto and nothing happens.
            5 -> {
                val eventRelation: EventRelation = first as EventRelation
                val navigationTarget =
                    NavigationTarget(eventRelation.RelationId, eventRelation.Type, null, null, 28)
                (second as PlatformAPI?)?.navigation?.goto(navigationTarget)
                Unit
            }

            7 -> {
                // Removes the tapped filter by assigning a new list rather than mutating the old
                // one. List minus drops only the first equal element, so [A, B, A] minus A gives
                // [B, A].
                val filter: FieldFilter = first as FieldFilter
                val selectedFieldValues = second as MutableState<List<FieldFilter>>
                selectedFieldValues.value = selectedFieldValues.value - filter
                Unit
            }

            // Clears the first state, then raises the flag in the second, in that order.
            8 -> {
                (first as MutableState<Any?>).value = null
                (second as MutableState<Any?>).value = true
                Unit
            }

            9 -> {
                val options: ListParameters = second as ListParameters
                val viewModel: SalesListViewModel<*> = first as SalesListViewModel<*>
                val apiName: String = options.apiName
                // The search text and API name are percent-encoded so characters such as '&' or
                // '#' stay inside their query values.
                val formattedString: String = String.format(
                    "s1://search/plugin?q=%s&objectType=%s",
                    Uri.encode(viewModel.listOptions.options.searchTerm),
                    Uri.encode(apiName)
                )
                val parse: Uri = Uri.parse(formattedString)
                // Hands the search URI to platform navigation; if navigation is null, no
                // navigation happens.
                viewModel.api.navigation?.goto(NavigationRequest(14, parse, null))
                Unit
            }

            10 -> {
                (first as ActivityComposerAction).onClick.invoke(second as ModalViewModel)
                Unit
            }

            11 -> {
                (first as RecordNavigationCallback).invoke(second as UIAPIRecord)
                Unit
            }

            12 -> {
                // Empties the clipboard text state first, then passes the state's current value
                // on. The callback therefore receives the cleared text, not the old one.
                val textForCopyToClipboard = first as MutableState<Any?>
                textForCopyToClipboard.value = ""
                (second as (Any?) -> Any?).invoke(textForCopyToClipboard.value)
                Unit
            }

            13 -> {
                val state: CalendarState = second as CalendarState
                // In 7-day mode the window starts at the week start on or before the selected
                // date. For example, Wednesday with weeks starting Monday gives that Monday. Other
                // modes start at the selected date itself.
                val date: LocalDate = if (state.viewMode === CalendarViewMode.DAY_7) {
                    state.selectedDate.with(TemporalAdjusters.previousOrSame(state.firstDayOfWeek))
                } else {
                    state.selectedDate
                }
                val getEventsForDate = first as (LocalDate) -> CalendarViewEvents?
                for (value in 0 until state.viewMode.days) {
                    val plusDays = date.plusDays(value.toLong())
                    val calendarViewEvents = getEventsForDate.invoke(plusDays)
                    // Each of the viewMode.days dates is checked in turn, and a null lookup result
                    // counts as zero. The return below exits invoke with true as soon as one day
                    // has more than two all-day events.
                    val size = calendarViewEvents?.allDayEvents?.size ?: 0
                    if (size > 2) {
                        return true
                    }
                }
                // Reached only when no day in the window has more than two all-day events,
                // including when days is zero.
                false
            }

            14 -> {
                // Opens the tapped calendar event by id; a null API or a null navigation skips the
                // goto.
                val api = first as PlatformAPI?
                if (api != null) {
                    val navigation = api.navigation
                    if (navigation != null) {
                        navigation.goto(
                            NavigationTarget((second as CalendarViewEvent).event.id, null, null, null, 30)
                        )
                    }
                }
                Unit
            }

            // Compares the date held in the state with the calendar's selected date. The held
            // value must be a LocalDateHolder.
            15 -> {
                ((first as MutableState<*>).value as LocalDateHolder).localDate ==
                    (second as CalendarState).selectedDate
            }

            16 -> {
                // Passes today's date in the given zone with true, whereas kind 17 passes a tapped
                // date with false.
                val now = ClockProviders.getCurrentDate(second as ZoneId)
                (first as (LocalDate, Boolean) -> Any?).invoke(now, true)
                Unit
            }

            17 -> {
                val date = (second as DateItem).date
                (first as (LocalDate, Boolean) -> Any?).invoke(date, false)
                Unit
            }

            // Same comparison as kind 15, but reading the date from a date item instead of a
            // holder state.
            18 -> {
                (first as DateItem).date == (second as CalendarState).selectedDate
            }

            20 -> {
                // Builds a contact-insert intent prefilled from the record and launches it through
                // the result launcher.
                val uiapiRecord: UIAPIRecord = first as UIAPIRecord
                val intent = Intent("android.intent.action.INSERT")
                intent.setType("vnd.android.cursor.dir/raw_contact")
                // Asks the contacts editor to close itself once saving completes.
                intent.putExtra("finishActivityOnSaveCompleted", true)
                val firstName = uiapiRecord.getDisplayValue("FirstName") ?: ""
                val lastName = uiapiRecord.getDisplayValue("LastName") ?: ""
                // Missing names become empty strings. FirstName Ada with no LastName yields "Ada "
                // with a trailing space.
                intent.putExtra("name", "$firstName $lastName")
                // Each ContentValues in this list is one data row for the new contact, identified
                // by its mimetype. The whole list goes out as the data extra.
                val arrayList = ArrayList<ContentValues>()
                val contentValues = ContentValues()
                contentValues.put("mimetype", "vnd.android.cursor.item/email_v2")
                contentValues.put("data1", uiapiRecord.getDisplayValue("Email") ?: "")
                contentValues.put("data2", 2)
                arrayList.add(contentValues)
                // Adds one phone row per record field through ContactsController.buildPhoneValues.
                // Every field is added, even when its value is empty.
                arrayList.add(ContactsController.buildPhoneValues(3, uiapiRecord.getDisplayValue("Phone") ?: ""))
                arrayList.add(ContactsController.buildPhoneValues(2, uiapiRecord.getDisplayValue("MobilePhone") ?: ""))
                arrayList.add(ContactsController.buildPhoneValues(1, uiapiRecord.getDisplayValue("HomePhone") ?: ""))
                arrayList.add(ContactsController.buildPhoneValues(7, uiapiRecord.getDisplayValue("OtherPhone") ?: ""))
                arrayList.add(
                    ContactsController.buildPhoneValues(19, uiapiRecord.getDisplayValue("AssistantPhone") ?: "")
                )
                val mailingStreet = uiapiRecord.getDisplayValue("MailingStreet") ?: ""
                val mailingCity = uiapiRecord.getDisplayValue("MailingCity") ?: ""
                val mailingState = uiapiRecord.getDisplayValue("MailingState") ?: ""
                val mailingPostalCode = uiapiRecord.getDisplayValue("MailingPostalCode") ?: ""
                val mailingCountry = uiapiRecord.getDisplayValue("MailingCountry") ?: ""
                val mailingValues = ContentValues()
                mailingValues.put("mimetype", "vnd.android.cursor.item/postal-address_v2")
                mailingValues.put(
                    "data1",
                    mailingStreet + " " + mailingCity + " " + mailingState + " " + mailingPostalCode + " " + mailingCountry
                )
                // Address parts are joined with single spaces and blanks are kept. Street 1 Main,
                // empty city, state CA and no postal code or country give "1 Main  CA  ".
                mailingValues.put("data2", 2)
                arrayList.add(mailingValues)
                val otherStreet = uiapiRecord.getDisplayValue("OtherStreet") ?: ""
                val otherCity = uiapiRecord.getDisplayValue("OtherCity") ?: ""
                val otherState = uiapiRecord.getDisplayValue("OtherState") ?: ""
                val otherPostalCode = uiapiRecord.getDisplayValue("OtherPostalCode") ?: ""
                val otherCountry = uiapiRecord.getDisplayValue("OtherCountry") ?: ""
                val otherValues = ContentValues()
                otherValues.put("mimetype", "vnd.android.cursor.item/postal-address_v2")
                otherValues.put(
                    "data1",
                    otherStreet + " " + otherCity + " " + otherState + " " + otherPostalCode + " " + otherCountry
                )
                // Uses 3 where the mailing row used 2, so the two address rows carry different
                // data2 values.
                otherValues.put("data2", 3)
                arrayList.add(otherValues)
                val organizationValues = ContentValues()
                organizationValues.put("mimetype", "vnd.android.cursor.item/organization")
                // Company name and job title share one organization row.
                organizationValues.put("data1", uiapiRecord.getDisplayValue("Account") ?: "")
                organizationValues.put("data4", uiapiRecord.getDisplayValue("Title") ?: "")
                arrayList.add(organizationValues)
                intent.putParcelableArrayListExtra("data", arrayList)
                val launcher = second as ActivityResultLauncher<Intent>
                // Launches with no options; the launcher's registered callback receives the
                // editor's result.
                launcher.launch(intent, null)
                Unit
            }

            21 -> {
                // Reading the Lazy value creates the owner if it has not been created yet.
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                val factory = owner as? HasDefaultViewModelProviderFactory
                // Prefers the owner's own default factory. Otherwise it falls back to first, which
                // must then implement HasDefaultViewModelProviderFactory.
                val defaultViewModelProviderFactory: ViewModelProvider.Factory =
                    factory?.defaultViewModelProviderFactory
                        ?: (first as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
                defaultViewModelProviderFactory
            }

            22 -> {
                // The event name is the export type's analytics prefix plus a fixed suffix, so a
                // prefix "csv" gives csv_contacts_perm_allowed.
                ContactsAnalytics.logEvent(
                    eventName = (first as ExportType).analyticsType + "_contacts_perm_allowed"
                )
                (second as () -> Any?).invoke()
                Unit
            }

            23 -> {
                (first as CopilotModalViewModel).dismiss()
                (second as ActionInvoker).invoke()
                Unit
            }

            24 -> {
                (first as CopilotModalViewModel).dismiss()
                (second as FocusRequester).requestFocus()
                Unit
            }

            26 -> {
                (first as CopilotModalViewModel).dismiss()
                // After dismissing, resets the window's status bar to the theme token's color
                // converted to an ARGB int.
                val color = ColorUtils.toArgb(ColorTokens.statusBar)
                (second as Window).statusBarColor = color
                Unit
            }

            27 -> {
                (first as Dialog).dismiss()
                // Closes the dialog and logs the tap before any navigation happens.
                ContactsAnalytics.logEvent(
                    eventName = "contact_plus",
                    attributes = mapOf("actionPerformed" to ContactAction.NEW_CONTACT.type)
                )
                val navigation = (second as PlatformAPI).navigation
                if (navigation != null) {
                    // Requests a new Contact record without transition animations; skipped when
                    // navigation is null.
                    val map = mapOf("entityApiName" to "Contact", "removeAnimations" to true)
                    navigation.goto(ActionDestination("force:createRecord", map))
                }
                Unit
            }

            28 -> {
                val state: State<ContactRecord?> = second as MutableState<ContactRecord?>
                // Only a record with a non-null id is logged and opened. The id is read again from
                // the state at each use.
                if (state.value?.recordId != null) {
                    ContactsAnalytics.logEvent(
                        state.value?.recordId!!,
                        "contact_detail_full_shown"
                    )
                    val api = first as PlatformAPI?
                    if (api != null) {
                        val navigation = api.navigation
                        if (navigation != null) {
                            navigation.goto(
                                NavigationTarget(state.value?.recordId!!, "Contact", null, null, 28)
                            )
                        }
                    }
                }
                Unit
            }

            else -> {
                // Handles every kind not matched above. It shows the add-contact dialog only when
                // first is a FragmentActivity and second is a non-null plugin id; otherwise it
                // does nothing.
                val context = first as Context?
                if (context is FragmentActivity) {
                    val pluginId = second as String?
                    if (pluginId != null) {
                        ContactsAnalytics.logEvent(eventName = "contact_plus")
                        val dialog = AddContactDialog()
                        // The plugin id reaches the dialog through its arguments bundle under the
                        // key ContactsPlugin.
                        dialog.arguments = bundleOf("ContactsPlugin" to pluginId)
                        dialog.show(context.supportFragmentManager, "AddContactDialog")
                    }
                }
                Unit
            }
        }
    }
}
