/*
 * Implements many small callbacks as one function object: the constructor stores a branch number
 * and two captured values, and each call to invoke picks the branch for that number. The branch
 * casts the single argument and both captured values to the types it needs, so a mismatched
 * pairing fails with ClassCastException on the first call rather than at construction. Most
 * branches return Unit. A few return a Boolean or null that the calling component reads. Numbers
 * with no branch of their own, such as 0, 1, 2, 15, 16 or 25, go to the final else branch.
 */
package app.compose.lambdas2

import ixnolio.upload.AgentInfoClient
import android.app.Activity
import android.content.Context
import android.text.Layout
import android.text.StaticLayout
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.calendar6.LocalDateHolder
import app.contacts.ui.ContactListFragment
import app.contacts.ui.ExportSelectListDialogFragment
import app.contacts2.ContactExporter
import app.contacts2.ContactHelpers
import app.contacts2.ContactsAnalytics
import app.encoders.ColorUtils
import app.encoders.DateUtils2
import app.home3.CalendarViewMode
import app.renbevex.list.SalesObjectFragment
import app.ui.components2.UrlHandler
import app.ui.components2.stripHtml
import app.ui.handlers.DispatchFunction
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel
import com.salesforce.android.salescloudmobile.components.ModalViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.GraphQLRecordHomeViewModel
import com.salesforce.android.salescloudmobile.model.ObjectListsRepresentation
import com.salesforce.androidsdk.accounts.UserAccount
import com.salesforce.androidsdk.push.PushMessaging
import com.salesforce.androidsdk.push.PushNotificationsRegistrationChangeWorker
import com.salesforce.androidsdk.push.PushService
import com.salesforce.androidsdk.util.SalesforceSDKLogger
import com.salesforce.contacts.model.ContactListview
import com.salesforce.contacts.model.ContactRecord
import com.salesforce.contacts.ui.viewmodel.ContactSearchViewModel
import com.salesforce.contacts.ui.viewmodel.LeftPaneStateViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import com.salesforce.uemservice.models.UVMView
import composable.ComposableLambda
import actions2.ActivityComposerAction
import briefcase.ui.ListItemLambda as ContactTabItemContent
import graphics.CanvasConverter
import graphics.ColorTokens
import java.time.format.TextStyle
import java.util.Locale
import androidx.compose.ui.input.key.KeyEvent
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda
import app.compose.semantics.SemanticsHelper
import app.compose.ui2.SheetValue
import contacts.ui.SortOptionItemContent
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Single-argument lambda that runs one of several behaviors selected by [number],
 * using the captured [receiver] and [self] values.
 */
class DispatchLambda(
   @JvmField val number: Int,
   @JvmField val receiver: Any?,
   @JvmField val self: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

   /**
    * Fixes number at 27, so invoking this object resumes the continuation with a failure built
    * from the Throwable argument.
    */
   constructor(client: AgentInfoClient, timeout: Long, continuation: Continuation<Any?>) : this(27, client, continuation)

   @Suppress("UNCHECKED_CAST")
   override fun invoke(arg: Any?): Any? {
      // Each branch relies on the caller having paired the number with matching receiver and self
      // types, because the casts are unchecked until they run.
      when (number) {
         3 -> {
            val index = (arg as Number).toInt()
            val item = (self as ArrayList<*>)[index]
            // An index outside the captured list throws IndexOutOfBoundsException before the
            // function is called.
            return (receiver as DispatchFunction).invoke(item)
         }
         4 -> {
            val index = (arg as Number).toInt()
            (self as ArrayList<*>)[index]
            return null
         }
         5 -> {
            val newValue = arg as SheetValue
            // Only the Hidden value hides the modal and resets the status bar color. Any other
            // value changes nothing, but true is still returned for it.
            if (newValue == SheetValue.Hidden) {
               (receiver as CopilotModalViewModel).hideModal()
               val window = (self as Activity).window
               window.statusBarColor = ColorUtils.toArgb(ColorTokens.defaultColor)
            }

            return true
         }
         6 -> {
            val scope = arg as DrawScope
            val canvas = CanvasConverter.toNativeCanvas(scope.drawContext.canvas)
            val layout: Layout = receiver as StaticLayout
            val state: IntState = self as MutableIntState
            // Saving first and restoring to that count in finally undoes any canvas changes, even
            // if drawing the layout throws.
            val save = canvas.save()

            try {
               // Draws nothing while the state is zero or negative, so the text appears only once
               // the counter is positive.
               if (state.intValue > 0) {
                  layout.draw(CanvasConverter.toNativeCanvas(scope.drawContext.canvas))
               }
            } finally {
               canvas.restoreToCount(save)
            }

            return Unit
         }
         7 -> {
            (arg as Number).toInt()
            // A null handler makes the click do nothing.
            val handler = receiver as UrlHandler?
            if (handler != null) {
               handler.launchUrl.invoke(self as String)
            }

            return Unit
         }
         8 -> {
            val index = (arg as Number).toInt()
            (self as List<*>)[index]
            return null
         }
         9 -> {
            val index = (arg as Number).toInt()
            val model = receiver as ModalViewModel
            model.hideModal()
            ((self as List<*>)[index] as ActivityComposerAction).onClick.invoke(model)
            return Unit
         }
         10 -> {
            val offset = (arg as Number).toInt()
            // Reads annotations of any tag that span the clicked offset and uses only the first,
            // opening its item as a URI. With no annotation there, the click is ignored.
            val range = (receiver as androidx.compose.ui.text.AnnotatedString).getStringAnnotations(offset, offset).firstOrNull()
            if (range != null) {
               val url = range.item
               (self as UriHandler).openUri(url)
            }

            return Unit
         }
         11 -> {
            val registrationId = arg as String
            val account = self as UserAccount?
            val context = receiver as Context

            // Any exception thrown while registering is logged and swallowed, so the caller still
            // gets Unit.
            try {
               PushMessaging.f(context, registrationId, account)
               val action = PushNotificationsRegistrationChangeWorker.PushNotificationsRegistrationAction.Register
               // The re-registration step runs when there is no account, or when d returns true
               // for the given account.
               if (account == null || PushMessaging.d(context, account)) {
                  val type = PushService.PushNotificationReRegistrationType.ReRegistrationOnAppForeground
                  PushService.Companion.a(account, action, type, null)
               }
            } catch (e: Exception) {
               SalesforceSDKLogger.c("PushMessaging", "Error during FCM registration", e)
            }

            return Unit
         }
         12 -> {
            val semantics = arg as SemanticsPropertyReceiver
            // The full weekday name follows the captured locale, for example Locale.US and a
            // Monday date give "Monday".
            val displayName = (receiver as LocalDateHolder).localDate.dayOfWeek.getDisplayName(TextStyle.FULL, self as Locale)
            SemanticsHelper.setContentDescription(semantics, displayName)
            return Unit
         }
         13 -> {
            val index = (arg as Number).toInt()
            // The index selects by declaration order, so index 1 picks the second
            // CalendarViewMode. An index outside the range throws before the callback runs or the
            // modal closes.
            val mode = CalendarViewMode.values()[index]
            (receiver as (CalendarViewMode) -> Any?).invoke(mode)
            (self as ModalViewModel).hideModal()
            return Unit
         }
         14 -> {
            val semantics = arg as SemanticsPropertyReceiver
            SemanticsHelper.setLiveRegion(semantics, 0)
            // Each list is joined with ", ", so ["A", "B"] is announced as "A, B".
            SemanticsHelper.setStateDescription(semantics, (receiver as List<*>).joinToString(", "))
            SemanticsHelper.setContentDescription(semantics, (self as List<*>).joinToString(", "))
            return Unit
         }
         17 -> {
            (receiver as GraphQLRecordHomeViewModel).updateRecord(self as UIAPIRecord)
            return Unit
         }
         18 -> {
            val result = arg as ActivityResult
            // The export result is handled before the dialog is dismissed, while the activity is
            // still available to it.
            ContactExporter.onExportResult(result, receiver as Activity)
            (self as ExportSelectListDialogFragment).dismiss()
            return Unit
         }
         19 -> {
            // Only gaining focus selects the list view. Losing focus leaves the selection
            // unchanged.
            if ((arg as FocusState).isFocused) {
               (receiver as LeftPaneStateViewModel).selectListview(self as ContactListview)
            }

            return Unit
         }
         20 -> {
            val keyEvent = (arg as KeyEvent).nativeKeyEvent
            // 66 is the Enter key
            if (keyEvent.keyCode == 66 && keyEvent.action == android.view.KeyEvent.ACTION_DOWN) {
               // The event is logged only for a key-down, so each press of the key is counted
               // once.
               ContactsAnalytics.logClickEvent(eventName = "contact_search")
               val query = ((receiver as MutableState<*>).value as TextFieldValue).annotatedString.text
               ContactHelpers.openSearch(self as PlatformAPI, query)
            }

            // Returns false on every path, including the Enter branch, so the key event is
            // reported as not handled.
            return false
         }
         21 -> {
            val value = arg as TextFieldValue
            val state = receiver as MutableState<TextFieldValue>
            // The raw value is stored so the field keeps the user's spacing, while the search gets
            // trimmed text. For example "  bob " is stored but "bob" is searched.
            state.value = value
            val query = state.value.annotatedString.text.trim()
            (self as ContactSearchViewModel).search(query)
            return Unit
         }
         22 -> {
            val scope = arg as LazyListScope
            val list = receiver as List<*>
            val size = list.size
            // The item count equals the list size, so each index given to the item content refers
            // to an existing element.
            val content = ContactTabItemContent(3, list, self as UVMView)
            scope.items(size, itemContent = ComposableLambda(content, -2128409504, true) as @Composable LazyItemScope.(Int) -> Unit)
            return Unit
         }
         23 -> {
            val scope = arg as LazyListScope
            val sortOptions = receiver as Array<String>
            val length = sortOptions.size
            val content = SortOptionItemContent(sortOptions, self as ContactListFragment)
            // One lazy item is created per sort option, with the fragment shared by all of them.
            scope.items(length, itemContent = ComposableLambda(content, 1315882898, true) as @Composable LazyItemScope.(Int) -> Unit)
            return Unit
         }
         24 -> {
            // True while the bottom edge of the layout lies above the bottom of the view
            val coordinates = arg as LayoutCoordinates
            val height = coordinates.size.height
            // For example, a layout 200 high placed at y 500 inside a view 800 high gives 700 <
            // 800, so the state becomes true.
            val visible = height + coordinates.localToRoot(Offset.Zero).y.toInt() < (receiver as View).height
            (self as MutableState<Boolean>).value = visible
            return Unit
         }
         26 -> {
            val listView = arg as ObjectListsRepresentation
            val fragment = receiver as SalesObjectFragment
            val model = fragment.objectListsViewModel
            // The list name is set on the view model before navigating. When the view model is
            // null this step is skipped, but navigation still happens.
            if (model != null) {
               model.listApiName = listView.apiName
            }

            val navigation = fragment.platformApi.navigation
            if (navigation != null) {
               // The title passes through stripHtml so that no markup from the list label is
               // shown. If navigation is null, the click does nothing.
               navigation.goto(
                  DateUtils2.createPageReference(
                     4,
                     mapOf(
                        "objectApiName" to (self as String),
                        "title" to stripHtml(listView.label),
                        "listApiName" to listView.apiName
                     ),
                     "native__salesListView"
                  )
               )
            }

            return Unit
         }
         27 -> {
            val error = arg as Throwable
            (self as Continuation<Any?>).resumeWith(Result.failure(error))
            return Unit
         }
         28 -> {
            // A failed Result yields null here, so nothing is selected after a failed load.
            val contacts = (arg as Result<*>).getOrNull() as List<*>?
            val model = receiver as LeftPaneStateViewModel
            // Auto-selects the first contact only when nothing is selected yet, the list is
            // non-empty and the device counts as a landscape tablet, so an existing selection is
            // never replaced.
            if (model.selectedContact.value == null) {
               if (contacts != null && !contacts.isEmpty()) {
                  val api = self as PlatformAPI
                  if (ContactHelpers.isLandscapeTablet(api.contextHolder)) {
                     model.selectContact(contacts[0] as ContactRecord)
                  }
               }
            }

            return Unit
         }
         else -> {
            // Runs for every number without its own branch. It still casts the argument and
            // indexes the captured list, so a bad index throws even though null is returned.
            val index = (arg as Number).toInt()
            (self as ArrayList<*>)[index]
            return null
         }
      }
   }
}
