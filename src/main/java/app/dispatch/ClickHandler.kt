/*
 * Routes a view click to one of many screen-specific actions, chosen by the integer kind fixed at
 * construction. Each instance holds one target object and one kind, and onClick casts target to
 * the type that kind expects before running that branch, so a mismatched pair fails with a
 * ClassCastException at click time. The actions include hiding the keyboard and saving, navigation
 * requests with instrumentation logging, saved-view creation, and changes to expansion or sheet
 * state. Any kind value not listed falls through to the final branch, which treats target as an
 * AssetsCarouselView.
 */
package app.dispatch

import app.analytics.HomeSection
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import app.fragments.FragmentLogHolder
import app.di3.ComponentBootstrap
import app.calendar.local.DispatchFunction
import calendar.plugin.LocalCalendarPlugin
import app.calendar.ui.EventDetailFragment
import app.calendar.ui.LocalCalendarSummary
import app.calendar4.CalendarUtils
import actions.DismissAction as NavItemCallback
import app.navigation3.CreateCollectionDirections
import com.salesforce.android.compliance.security.CertPinErrorActivity
import com.salesforce.android.uicommon.halfsheet.HalfSheetContainer
import com.salesforce.aura.ui.SolmeVioModal
import com.salesforce.core.common.ui.S1SearchView
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.ui.collection.editor.view.CollectionEditorFragment
import com.salesforce.easdk.impl.ui.collection.view.CollectionsFragment
import com.salesforce.easdk.impl.ui.date.DateFullScreenListener
import com.salesforce.easdk.impl.ui.date.DateSelectorDialogFragment
import com.salesforce.easdk.impl.ui.home.carousel.AssetClusterCarouselView
import com.salesforce.easdk.impl.ui.home.carousel.AssetsCarouselView
import com.salesforce.mobilehome.ui.MobileHomeEditRecyclerView
import com.salesforce.mobilehome.viewmodel.MobileHomeViewModel
import com.salesforce.util.AppSettingsUtils
import com.xwray.groupie.GroupDataObserver
import app.dashboard.async.DashboardEventHandler
import app.ui.date.DateRelativeFragment
import app.navigation5.DateRangePresetAction
import destinations.ActionDestination
import destinations.ContactNavigationRequest
import app.encoding2.EventBusFactory
import app.events.EditNavigationClickedEvent
import app.flags.FlagsFragment
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.Locator
import app.dispatch2.CardListHolder
import app.dispatch2.DispatchLambda
import app.dispatch2.MobileHomeCardItem2
import app.dispatch2.MobileHomeEditFragment
import app.dispatch2.MobileHomeFragment
import mobilehome.getPlugin
import mobilehome.pluginKey
import mobilehome.putPluginKey
import app.navigation.menu.ExpansionState
import app.navigation.menu.LexAppRow
import app.navigation.menu.PanelType
import app.navigation.menu.NavSectionItem
import org.json.JSONObject
import savedview.CreateSavedViewFragment
import savedview.DialogClickListener
import savedview.ManageSavedViewFragment
import savedview.SavedViewPanelFragment
import savedview.SavedViewSaveClickListener
import savedview.SavedViewSwipeHolder
import ui.summary.RepresentationSize
import ui.summary.SummaryViewRepresentation2
import app.text2.StringHelper

/**
 * The caller must pair target and kind correctly, because no branch checks the type before its
 * cast.
 */
class ClickHandler(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Focus is cleared from both inputs and the keyboard is hidden before saving. If the
            // fragment has no context or view, the keyboard step quietly does nothing, but save
            // still runs.
            0 -> {
                val fragment = target as CollectionEditorFragment
                fragment.binding.nameInput.clearFocus()
                fragment.binding.codeInput.clearFocus()
                val imm =
                    fragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(fragment.view?.windowToken, 0)
                fragment.viewModel.save()
            }

            1 -> {
                val h = target as MobileHomeCardItem2
                h.onConfigureClick(h.model)
            }

            2 -> {
                val fragment = target as MobileHomeEditFragment
                // Without a fragment manager the add-card dialog cannot be shown, so the whole
                // branch returns early.
                val manager = fragment.fragmentManager ?: return
                val binding = fragment.binding
                val list = binding?.recyclerView as MobileHomeEditRecyclerView?
                val names = list?.getModels()?.map { it.cardInfo.pluginName }
                // Cards that can still be added: configurable ones, or ones not already displayed
                val cards = names?.let { pluginNames ->
                    getPlugin(fragment).controller.delegate
                        .getDefaultDataInfo(SummaryViewRepresentation2(RepresentationSize.MEDIUM))
                        .toMutableList()
                        .let { infoList ->
                            getPlugin(fragment).controller.loadCards(
                                infoList,
                                RepresentationSize.SMALL,
                                fragment.requireContext()
                            ).filter {
                                // For example, with displayed names [A, B], an unshown card C is
                                // kept. Card A is kept only if its representation has a non-null
                                // configure, and otherwise it is dropped as a duplicate.
                                it.viewRepresentation?.configure != null || pluginNames.none { name ->
                                    name == it.cardInfo.pluginName
                                }
                            }
                        }
                } ?: emptyList()
                // The tag lookup stops a repeated click from stacking a second dialog. An empty
                // card list, including the case where the recycler view is missing, shows nothing
                // and logs nothing.
                if (cards.isNotEmpty() && manager.findFragmentByTag("MobileHomeAddCardDialog") == null) {
                    (fragment.viewModelDelegate.value as MobileHomeViewModel).errorLiveData.setValue(cards)
                    // The dialog is given this fragment's plugin key, while the candidate cards
                    // travel through the view model's errorLiveData set just above.
                    CardListHolder().apply {
                        putPluginKey(this, pluginKey(fragment))
                    }.show(manager, "MobileHomeAddCardDialog")
                    // The AddCard click event is logged only when the dialog is actually shown.
                    fragment.ailtn.logEvent(
                        InstrumentationEvent2(
                            "click",
                            locator = Locator(
                                locatorContext = mapOf("devNameOrId" to "AddCard")
                            )
                        )
                    )
                }
            }

            3 -> {
                val z = target as MobileHomeFragment
                val navigation = getPlugin(z).api.navigation
                // If the plugin exposes no navigation, the edit screen is not opened, yet the
                // click is still logged below.
                navigation?.goto(
                    ContactNavigationRequest("com.salesforce.chatter.tabs.mobilehome.edit")
                )
                z.instrumentation().logLocatorClick("MobileHomeEdit")
            }

            4 -> AppSettingsUtils.openAppSettings((target as FragmentLogHolder).fragment)
            5 -> (target as S1SearchView).setIconified(false)
            6 -> (target as CollectionsFragment).findNavController().navigate(CreateCollectionDirections())
            7 -> {
                val summary = target as LocalCalendarSummary
                // If the registry has no plugin for the summary's UUID, null api and host are
                // passed through to the permission request.
                val plugin =
                    LocalCalendarPlugin.registry.find(summary.pluginUUID) as LocalCalendarPlugin?
                CalendarUtils.requestCalendarPermission(plugin?.api, plugin?.pluginHost)
            }

            8 -> {
                val f = target as EventDetailFragment
                // A selected event is required here, since the !! throws if none is set. The start
                // time fills both StartDateTime and ActivityDateTime, the description is stripped
                // of HTML, and a missing description or location becomes an empty string.
                val event = f.selectedEvent!!
                val obj = JSONObject().apply {
                    put("Subject", event.title).put("IsAllDayEvent", event.allDayEvent)
                        .put("StartDateTime", CalendarUtils.toInstantString(event.startTime))
                        .put("EndDateTime", CalendarUtils.toInstantString(event.endTime))
                        .put("ActivityDateTime", CalendarUtils.toInstantString(event.startTime))
                        .put("Description", StringHelper.stripHtml(event.description ?: ""))
                        .put("Location", event.location ?: "")
                }
                // When the plugin has no navigation, the create-record action is simply not sent.
                f.plugin.api.navigation?.goto(
                    ActionDestination(
                        "force:createRecordWithRecordTypeCheck",
                        mapOf("entityApiName" to "Event", "defaultFieldValues" to obj)
                    )
                )
            }

            // The clicked row travels as the event payload on the bus built from the bootstrap
            // holder, so subscribers, not this handler, decide what happens.
            9 -> EventBusFactory.eventBus(ComponentBootstrap.holder).post(
                EditNavigationClickedEvent(
                    target as LexAppRow
                )
            )

            10 -> {
                val h = target as NavSectionItem
                // Only an item that is not already EXPANDED is acted on, so this branch never
                // collapses a section.
                if (h.expansionState != ExpansionState.EXPANDED) {
                    h.expansionState = ExpansionState.EXPANDED
                    val group = h.onToggle as com.xwray.groupie.b_2
                    // Toggle the group's expansion and report the added or removed item range
                    val itemCount = group.itemCount
                    group.b = !group.b
                    val a2 = group.itemCount
                    // Worked example: a count of 1 before and 4 after gives f(1, 3), while 4
                    // before and 1 after gives g(1, 3).
                    if (itemCount > a2) {
                        group.g(a2, itemCount - a2)
                    } else {
                        group.f(itemCount, a2 - itemCount)
                    }
                    // Every entry in data is cast to GroupDataObserver and notified, walking
                    // indices from last to first.
                    group.a.a.let { data ->
                        for (it in data.indices.reversed()) {
                            (data[it] as GroupDataObserver).onChanged(group)
                        }
                    }
                }
            }

            11 -> {
                // Here the item's expansionState serves as the callback and its data as the
                // PanelType argument.
                val h = target as NavSectionItem
                (h.expansionState as NavItemCallback).invoke(h.data as PanelType)
            }

            12 -> (target as TextView).visibility = View.GONE
            13 -> (target as DashboardEventHandler).invoke(view)
            14 -> (target as SolmeVioModal).dismiss()
            15 -> {
                val g = target as FlagsFragment
                // After the developer overrides are cleared, the whole adapter is refreshed so
                // that every row is rebound.
                g.featureManager.flags.clearDeveloperOverrides()
                g.adapter.notifyDataSetChanged()
            }

            17 -> {
                val activity = target as CertPinErrorActivity
                // The OK result is set before finish so that the caller receives it.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }

            18 -> {
                val c = target as CreateSavedViewFragment
                val hasSavedView = c.binding.checkBox.isChecked
                val label = c.binding.input.text.toString()

                // An empty label falls back to the default saved-view name. A label of only spaces
                // is not empty, so it is kept as typed.
                val listText = if (label == "") c.getString(R.string.new_saved_view) else label

                // Missing fragment arguments become empty strings rather than null.
                val pageId = c.arguments?.getString("pageId") ?: ""
                val dashState =
                    c.arguments?.getString("currentDashboardState")
                        ?: ""
                // Matching is by exact label. If the saved-view list has no value yet, the result
                // is treated as no match and a new view is created.
                val savedView = c.viewModel.savedViews.value?.find { view ->
                    view.label == listText
                }
                if (savedView == null) {
                    c.viewModel.createSavedView(
                        listText,
                        pageId,
                        dashState,
                        hasSavedView
                    )
                    // The panel is dismissed through the grandparent's child fragment manager.
                    // requireParentFragment throws unless this fragment is nested two levels deep.
                    SavedViewPanelFragment.dismissPanel(
                        c.requireParentFragment().requireParentFragment().childFragmentManager
                    )
                } else {
                    // On a name clash the user is asked to confirm. The positive button hands the
                    // existing view and the same label, flag, page and state values to the
                    // overwrite listener.
                    AlertDialog.Builder(c.requireContext(), R.style.Theme_Alert_Dialog_Dashboard)
                        .setMessage(R.string.existing_saved_view_name)
                        .setPositiveButton(
                            R.string.overwrite_saved_view_button,
                            SavedViewSaveClickListener(
                                c,
                                savedView,
                                listText,
                                hasSavedView,
                                pageId,
                                dashState
                            )
                        )
                        .setNegativeButton(R.string.modal_cancel, DialogClickListener(0))
                        .create().show()
                }
            }

            19 -> {
                (target as ManageSavedViewFragment).dismiss()
            }

            20 -> (target as SavedViewSwipeHolder).let {
                // Worked example: with revealWidth 200, a translationX of -50 is greater than
                // -200, so the actions are revealed. At -200 or further left, the row is reset
                // instead.
                if (it.binding.container.translationX > (-it.revealWidth))
                    it.revealActions() else it.resetPosition(
                    true
                )
            }

            21 -> {
                (target as DateSelectorDialogFragment).dismiss()
            }

            22 -> {
                (target as DispatchLambda).invoke()
            }

            23 -> {
                (target as DispatchFunction).invoke()
            }

            24 -> {
                (target as DateRangePresetAction).invoke()
            }

            25 -> {
                (target as DateRelativeFragment).parentFragment.let {
                    (it as DateFullScreenListener).onFullScreenDateSelector()
                }
            }

            // Half-expanded goes to expanded, expanded goes to collapsed, anything else to half-expanded
            27 -> with(target as HalfSheetContainer) {
                bottomSheetBehavior?.setState(
                    if (bottomSheetBehavior?.state == 6) 3 else if (bottomSheetBehavior?.state == 3) 4 else 6
                )
            }

            // If no callback is attached, the click does nothing.
            28 -> (target as AssetClusterCarouselView).callback?.viewAll(HomeSection.PinnedCollection)
            else -> {
                // This branch also receives every unlisted kind.
                AssetsCarouselView.onViewAllClicked(target as AssetsCarouselView)
            }
        }
    }
}
