/*
 * One View.OnClickListener type serves many screens: kind picks a branch that casts target to the
 * class that branch expects and runs that screen's action. Kind and target must match, because a
 * wrong pairing fails with a ClassCastException on the click.
 */
package app.input

import activitytimeline.ActivityTimelineFragment
import android.content.Intent
import android.view.View
import app.di3.AuraAppHolder
import app.lex.nav.MobileHomeItems
import app.navedit.NavigationEditFragment
import app.navigation.menu.LexAppMenuItem
import app.options.FeedbackDetailFragment
import app.options.OptionsFragment
import collection.home.card.CollectionCardSelectionFragment
import collection.home.card.CollectionViewHolder
import com.fasterxml.jackson.core.type.TypeReference
import com.salesforce.android.common.ui.EditTextWithSearchIconView
import com.salesforce.android.tabstack.EventTabStackPushFragment
import com.salesforce.androidsdk.ui.LoginActivity
import com.salesforce.easdk.impl.ui.browse.tabs.view.EditTextSearchView
import com.salesforce.easdk.impl.ui.browse.tabs.view.SearchViewWrapper
import com.salesforce.feedbackengine.lom.instrumentation.Marker
import com.salesforce.feedbackengine.lom.payload.Payload
import com.salesforce.nitro.data.model.BaseLexAppItem
import com.salesforce.permissions.ProminentDisclosurePermissionActivity
import common.Factory
import nav.tabs.NavigationPageHolder
import navigation.overflow.NavigationOverflowView

// Shared click listener; [kind] selects which screen's action runs on [target].
class ClickHandler constructor(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // Clears the search field's text.
            0 -> (target as EditTextWithSearchIconView).setText("")
            // Kind 1 here is NavigationRowItem's row click, whose body nothing shows: it does
            // nothing. The search result row's kind 1 of another version is in the record.
            1 -> {}
            2 -> {
                val activity = target as LoginActivity
                val intent = Intent("android.settings.BIOMETRIC_ENROLL")
                // Strong biometrics or the device credential.
                intent.putExtra("android.provider.extra.BIOMETRIC_AUTHENTICATORS_ALLOWED", 32783)
                // The result for this enrollment screen comes back to the activity under request
                // code 72.
                activity.startActivityForResult(intent, 72)
            }
            3 -> {
                val fragment = target as ActivityTimelineFragment
                // Dismisses only while the fragment is still attached, and allows state loss so a
                // click after state is saved does not throw.
                if (fragment.isAdded) {
                    fragment.dismissAllowingStateLoss()
                }
            }
            4 -> (target as SearchViewWrapper).callback.onOpenSearch()
            5 -> (target as EditTextSearchView).setQuery("", false)
            6 -> {
                // Copies the original rows so the Mobile Home row can be inserted without changing
                // originalNavItems.
                val navRows = ArrayList<LexAppMenuItem>()
                val fragment = target as NavigationEditFragment
                navRows.addAll(fragment.originalNavItems)
                // Every row's item must be a BaseLexAppItem, or this cast throws; the type match
                // ignores case.
                val mobileHomeRow = navRows.firstOrNull {
                    (it.item as BaseLexAppItem).standardType.equals("MobileHome", ignoreCase = true)
                }
                // A Mobile Home row is added only when the MobileHomePrompt flag is on and the
                // list has none, so a second click cannot create a duplicate.
                if (Factory.settings(AuraAppHolder).flags.value("MobileHomePrompt") && mobileHomeRow == null) {
                    val item = MobileHomeItems.createMobileHomeItem()
                    item.isAdminNavItem = false
                    // The new row goes first, marked as not admin-configured.
                    navRows.add(0, LexAppMenuItem(item, item.label))
                }
                // The adapter and the prompt both get the same list, so the screen and the prompt
                // state agree.
                fragment.itemAdapter.setItems(navRows)
                fragment.updateMobileHomePrompt(navRows, false)
                val tracker = fragment.ailtn
                tracker.api.instrumentation?.logEvent(tracker.buildNavigationItemEvent("AddMobileHomeInNavItemList"))
                // This is set only after the event is logged and the list is shown.
                fragment.mobileHomeAdded = true
            }
            8 -> (target as ProminentDisclosurePermissionActivity).finish()
            10 -> {
                val fragment = target as OptionsFragment
                // When the arguments hold a payload, it is read, its feedback options are replaced
                // with the checked ones and it is written back to JSON; without one, the detail
                // screen receives null.
                val payloadJson = fragment.arguments?.getString("payload")
                val updatedPayload = if (payloadJson != null) {
                    val mapper = fragment.mapper
                    val payload = mapper.readValue(payloadJson, object : TypeReference<Payload>() {})
                    payload.mobileFeedback.options = fragment.checkedOptions
                    mapper.writeValueAsString(payload)
                } else {
                    null
                }
                // The detail screen is opened by posting a push event on the event bus, tagged
                // with the detail fragment's simple class name.
                val builder = EventTabStackPushFragment.builderFor(
                    FeedbackDetailFragment.newInstance(201, updatedPayload, null, null, null)
                )
                builder.tag = FeedbackDetailFragment::class.simpleName
                val pushFragment = builder.build()
                fragment.eventBus.post(pushFragment)
                // The checked options are then logged as a feedback-option marker, with attributes
                // built from them and the app's feature component.
                val marker = Marker()
                val markerContext = Marker.buildContext("Feedback Selected Categories")
                val options = fragment.checkedOptions
                marker.tag(
                    "feedback-option",
                    "feedback-option-item",
                    markerContext,
                    Marker.buildAttributes(options, null, AuraAppHolder.component().feature())
                )
            }
            11 -> {
                val holder = target as CollectionViewHolder
                // Uses the holder's current adapter position at click time, not a position
                // captured when the view was bound.
                holder.onClick(holder.bindingAdapterPosition)
            }
            12 -> (target as CollectionCardSelectionFragment).binding.searchInput.setText("")
            // Every kind without a branch, including 7 and 9, lands here and must carry a
            // NavigationOverflowView.
            13 -> (target as NavigationPageHolder).listener.onDisplayMoreClicked()
            else -> (target as NavigationOverflowView).listener.onHideMoreClicked()
        }
    }
}
