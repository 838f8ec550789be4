// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package report.ui

import Q0.NodeOwners
import android.view.FocusFinder
import android.view.ViewGroup
import androidx.compose.ui.focus.FocusRequester
import n1.FocusGroupUtils
import n1.ViewFocusNode
import com.salesforce.chatter.FeedScrollListener.Direction
import x0.FocusInterop

class ReceiverDispatcher : FunctionReferenceImpl, (Any?) -> Any? {

    /**
     * Picks the function by index and runs it on receiver and arg. Indexes 20 and 21 move focus
     * into and out of a view embedded in a focus node, and each answers with the FocusRequester to
     * use.
     */
    override fun invoke(arg: Any?): Any? {
        return when (index) {
            // Index 20 returns Default without moving anything when the embedded view or a child
            // already has focus. Otherwise the view is asked to take focus in the given direction
            // from the focused rect. Success gives Default and refusal gives Cancel.
            20 -> {
                val direction = (arg as Direction).value
                val node = receiver as ViewFocusNode
                val focusedView = FocusGroupUtils.embeddedView(node)
                if (focusedView.isFocused || focusedView.hasFocus()) {
                    FocusRequester.Default
                } else {
                    val focusOwner = NodeOwners.requireOwner(node).focusOwner
                    val hostView = NodeOwners.requireOwner(node) as View
                    val nextBounds = FocusInterop.requestFocus(
                        focusedView,
                        FocusInterop.toAndroidDirection(direction),
                        FocusGroupUtils.focusedRect(focusOwner, hostView, focusedView),
                    )
                    if (nextBounds) FocusRequester.Default else FocusRequester.Cancel
                }
            }
            21 -> {
                val direction = (arg as Direction).value
                val node = receiver as ViewFocusNode
                val focusedView = FocusGroupUtils.embeddedView(node)
                when {
                    // Index 21 acts only when focus is inside the embedded view.
                    !focusedView.hasFocus() -> FocusRequester.Default
                    else -> {
                        val focusOwner = NodeOwners.requireOwner(node).focusOwner
                        val hostView = NodeOwners.requireOwner(node) as View
                        when (focusedView) {
                            is ViewGroup -> {
                                val focusManager = FocusGroupUtils.focusedRect(focusOwner, hostView, focusedView)
                                val nextFocusDirection = FocusInterop.toAndroidDirection(direction)
                                // A direction with no Android equivalent falls back to FOCUS_DOWN.
                                val directionValue = nextFocusDirection ?: View.FOCUS_DOWN
                                val focusFinder = FocusFinder.getInstance()
                                val focusedChild = node.focusedChild
                                // The search runs over the whole host view. It starts from the
                                // node's focused child when there is one, else from the focused
                                // rect.
                                val nextFocusedView = if (focusedChild != null) {
                                    focusFinder.findNextFocus(hostView as ViewGroup, focusedChild, directionValue)
                                } else {
                                    focusFinder.findNextFocusFromRect(hostView as ViewGroup, focusManager, directionValue)
                                }
                                // A target still inside the embedded view takes focus, and Cancel
                                // is returned. Otherwise focus goes to the host view.
                                if (nextFocusedView != null &&
                                    FocusGroupUtils.containsDescendant(focusedView, nextFocusedView)
                                ) {
                                    nextFocusedView.requestFocus(directionValue, focusManager)
                                    FocusRequester.Cancel
                                } else if (hostView.requestFocus()) {
                                    FocusRequester.Default
                                } else {
                                    // If the host view refuses focus, error throws
                                    // IllegalStateException.
                                    error("host view did not take focus")
                                }
                            }
                            else -> {
                                // A view that is not a ViewGroup has no children to move to, so
                                // focus goes straight to the host.
                                if (hostView.requestFocus()) {
                                    FocusRequester.Default
                                } else {
                                    error("host view did not take focus")
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import dashboard.LabelData
import android.widget.ArrayAdapter
import com.google.protobuf.MessageLite
import com.salesforce.android.agentforcesdkimpl.data.RecommendedUtterance
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.PendingResponse
import com.salesforce.easdk.impl.ui.dashboard.globalfilter.GlobalFilterPagerAdapter as FilterPagerAdapter
import app.filter.date.ReportFilterDimensionItem
import com.salesforce.easdk.impl.ui.data.GlobalFilterItem
import com.salesforce.easdk.impl.ui.report.model.ReportFilterItem
import com.salesforce.easdk.impl.ui.report.view.ReportBottomSheet
import com.salesforce.easdk.impl.ui.report.view.OAReportFilterDimensionFragment
import com.salesforce.listView.data.RecentListView
import com.salesforce.tesdk.data.model.BasicInfo
import com.salesforce.tesdk.detail.GalriNexVM
import app.instrumentation.TelemetryEventType
import app.instrumentation.InstrumentationEvent2
import following.mcf.page.FollowingFragment
import app.filter.date.DelegatingReportFilterItem
import app.filter.date.DimensionData
import app.filter.date.FilterCondition
import ixnolio.typemapping.IxnolioState
import app.listview.plugin.ListViewPlugin
import app.listview.ChangeListHandler
import app.listview.ListSelectionHandler
import app.navigation.menu.LexAppMenuItem as NavItemRow
import app.navedit.NavigationEditFragment as NavItemsEditor

class ReceiverDispatcher : FunctionReferenceImpl, (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (index) {
            2 -> {
                // Index 2 switches to agentId inside a telemetry transaction. The transaction ends
                // on both paths, with a Throwable when the container is missing. If telemetry is
                // null, the id is null and nothing is recorded.
                val agentId = arg as String
                val client = receiver as IxnolioSessionClient
                val apmTransaction = InstrumentationEvent2(
                    name = "AgentSwitch",
                    schemaType = TelemetryEventType.PERF,
                )
                val transactionId: String? = client.telemetry?.schemaService?.startTransaction(apmTransaction)
                if (client.container != null) {
                    // Create the conversation manager for the new agent
                    client.conversationManager = client.conversationConfig?.createConversationManager(agentId, client.viewModel)

                    val vm = client.viewModel

                    // Set current agent
                    val agent = vm.messagesByAgent[agentId]
                    // The agent is applied only when both its message list and a matching
                    // available agent exist. An empty list resets the view and a non-empty one
                    // pauses it.
                    if (agent != null) {
                        val agents = IxnolioState.availableAgents.get()
                        if (agents != null) {
                            val newAgent = agents.firstOrNull { it.id == agentId }
                            if (newAgent != null) {
                                vm.setCurrentAgent(newAgent)
                                vm.messages.j(agent)
                                if (agent.isEmpty()) vm.setStateThen(CopilotViewModel.ViewState.Reset) else vm.setStateThen(CopilotViewModel.ViewState.Paused)
                            }
                        }
                    }

                    // Reset pending state
                    vm.statusState.value = emptyList()
                    // Pending status, pending response and the welcome view are cleared whenever a
                    // container exists, even when the agent lookup found nothing.
                    vm.pendingResponseState.value = PendingResponse(emptyList())
                    vm.isWelcomeVisible.j(false)

                    client.telemetry?.endTransaction(transactionId, apmTransaction)
                } else {
                    client.telemetry?.endTransaction(transactionId, apmTransaction, Throwable("Ixnolio container is not initialized"))
                    client.platformApi?.logger?.w("selectAgent: Ixnolio container is not initialized")
                }
                Unit
            }
            5 -> {
                // Index 5 logs the click and builds an engagement event only when a schema service
                // exists. The utterance is sent as a message in every case.
                val recommendedUtterance = arg as String
                val client = receiver as IxnolioSessionClient
                client.telemetry?.logInteraction("user_click_recommended", recommendedUtterance)
                val apexUtterance = IxnolioState.utteranceContext.get()
                // Uses an empty context when none is stored.
                val apexRecommendation = RecommendedUtterance(apexUtterance ?: "", recommendedUtterance)
                val schemaService = client.telemetry?.schemaService
                val event: MessageLite? = if (schemaService != null) {
                    schemaService.engagementSchema(
                        "RecommendationClick",
                        "CLICK",
                        100,
                        "EinsteinCopilot",
                        client.json.encodeToString(
                            RecommendedUtterance.serializer(),
                            apexRecommendation,
                        ),
                    )
                } else {
                    null
                }
                event?.let {
                    client.telemetry?.schemaService?.logEvent(
                        InstrumentationEvent2(
                            name = "RecommendationClick",
                            attributes = mapOf("schemaData" to it),
                            schemaType = TelemetryEventType.INTERACTION,
                        ),
                    )
                }
                client.sendMessage(client.viewModel, recommendedUtterance, null)
                Unit
            }
            7 -> {
                val info = arg as BasicInfo
                val fragment = receiver as FollowingFragment
                // Index 7 ignores info that is not valid.
                if (info.isValid) {
                    fragment.followingViewModel.openGalriNex(info.submetricId)
                }
                Unit
            }
            10 -> {
                val data = arg as DimensionData?
                val fragment = receiver as OAReportFilterDimensionFragment
                // Index 10 fills the filter screen from the loaded data. Null data, or a flipper
                // that is detached or has no context, leaves the screen unchanged.
                if (data != null) {
                    val binding = fragment.binding
                    if (binding.viewFlipper.isAttachedToWindow && binding.viewFlipper.context != null) {
                        binding.viewFlipper.displayedChild = 1
                        val fragmentManager: FragmentManager =
                            ReportBottomSheet.findBottomSheet(fragment).getParentFragmentManager()
                        val item: ReportFilterItem? = fragment.viewModel.selectedFilter
                        // Only a delegating filter item supplies a global item; any other item
                        // passes null.
                        val filterItem: GlobalFilterItem? =
                            if (item is DelegatingReportFilterItem) item.delegate else null
                        // Each value serves as both the label and the value.
                        val labels = data.values.mapTo(ArrayList()) { LabelData(it as String, it) }
                        val adapter = FilterPagerAdapter(
                            fragment,
                            null,
                            fragmentManager,
                            filterItem,
                            null,
                            data.selectedValues as ArrayList<ReportFilterDimensionItem>,
                            labels,
                            fragment.filterArgs.isLocked(),
                            fragment.filterArgs.isSingleSelect(),
                        )

                        // Setting the offscreen limit to the page count keeps every page alive
                        // while paging.
                        binding.viewPager.setOffscreenPageLimit(adapter.getCount())
                        binding.viewPager.setAdapter(adapter)

                        // The operator's ordinal is used as the page index, so the operator order
                        // must match the adapter's page order.
                        binding.viewPager.setCurrentItem(data.operator.ordinal)

                        // The condition spinner appears only for unlocked multi-select filters;
                        // otherwise it is hidden.
                        if (!fragment.filterArgs.isLocked() && !fragment.filterArgs.isSingleSelect()) {
                            val conditions: Array<FilterCondition> =
                                if (fragment.filterArgs.hasExtendedConditions()) FilterCondition.extendedConditions else FilterCondition.defaultConditions
                            val conditionValues = conditions.map { it.condition.getLabel() }
                            val adapterSpinner = ArrayAdapter(
                                binding.viewPager.context,
                                R.layout.dimension_spinner_item,
                                android.R.id.text1,
                                conditionValues,
                            )
                            adapterSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                            binding.conditionSpinner.setAdapter(adapterSpinner)
                            // The spinner starts on the pager's current page without animation.
                            binding.conditionSpinner.setSelection(binding.viewPager.getCurrentItem(), false)
                            binding.conditionSpinner.setOnItemSelectedListener(androidx.preference.b_2(fragment, 2))
                        } else {
                            binding.conditionSpinner.visibility = View.GONE
                        }
                    }
                }
                Unit
            }
            18 -> {
                val recentListView = arg as RecentListView
                val handler = receiver as ChangeListHandler

                val id = recentListView.id
                val sObjectType = recentListView.sObjectType
                handler.changeListViewModel.selectedListView.k(handler.changeListener)

                // Index 18 runs completion and loads the list only when both id and object type
                // are non-empty and a completion is set. completion is cleared in every case, so
                // each set callback runs at most once.
                if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(sObjectType)) {
                    if (handler.completion != null) {
                        handler.completion!!.invoke(SelectedItem(id, sObjectType))
                        // The plugin registered under pluginUuid must exist and be a
                        // ListViewPlugin, or the !! or the cast throws.
                        handler.loadListViewModel(id, sObjectType, ListViewPlugin.registry.find(handler.pluginUuid)!! as ListViewPlugin)
                            .load(id, sObjectType)
                    }
                }
                handler.completion = null
                Unit
            }
            19 -> {
                val recentListView = arg as RecentListView
                val handler = receiver as ListSelectionHandler
                val id = recentListView.id
                val sObjectType = recentListView.sObjectType
                // Index 19 works like index 18 but calls onDataChanged and loads nothing.
                // selectedId is set before the checks, even for an empty pick.
                handler.selectedId = sObjectType

                handler.changeListViewModel.selectedListView.k(handler.listChangeListener)

                if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(sObjectType)) {
                    if (handler.onDataChanged != null) {
                        handler.onDataChanged!!.invoke(SelectedItem(id, sObjectType))
                    }
                }
                handler.onDataChanged = null
                Unit
            }
            22 -> {
                val metricId = arg as String
                (receiver as GalriNexVM).onSubmetricSelected(metricId)
                Unit
            }
            28 -> {
                val navItem = arg as NavItemRow
                val editor = receiver as NavItemsEditor
                // Index 28 rebuilds the list from originalNavItems minus the first item equal to
                // navItem. The result does not depend on what the adapter showed before, and no
                // save is left pending.
                val allNavItems = ArrayList<NavItemRow>()
                allNavItems.addAll(editor.originalNavItems)
                allNavItems.remove(navItem)
                editor.itemAdapter.setItems(allNavItems)
                editor.updateMobileHomePrompt(allNavItems, true)
                editor.analytics.logGenericEvent("RemoveMobileHomeFromNavItemList")
                editor.hasPendingSave = false
                Unit
            }
        }
    }

    companion object {
        /**
         * Maps index 7 to the declaring class, the name and the JVM descriptor of the referenced
         * function, which takes a BasicInfo and returns nothing.
         */
        private fun ownerOf(index: Int): Class<*> = when (index) {
            7 -> FollowingFragment::class.java
        }
        private fun nameOf(index: Int): String = when (index) {
            7 -> "navigateToDetail"
        }
        private fun signatureOf(index: Int): String = when (index) {
            7 -> "navigateToDetail(Lcom/salesforce/tesdk/data/model/BasicInfo;)V"
        }
    }
}

// Kind 29 of another version (the split view's pushToSplitViewIfNeeded, the predicate of a
// PluginNavigator that nothing builds): SplitTabFragment and SplitViewNavigator stand nowhere in
// this tree; kept out of the build.
import Eb.Launchable
import V2.FragmentTransactions
import com.salesforce.chatter.tabbar.SplitTabFragment
import app.eldania.SplitViewNavigator
import app.injection.S1ComponentHolder
import com.salesforce.android.tabstack.dagger.TabStackComponent
import app.compliance.FullScreenFragment
import android.content.res.Configuration

class ReceiverDispatcher : FunctionReferenceImpl, (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (index) {
            else -> {
                // The else branch pushes the launchable's fragment into the current split tab and
                // returns whether it did.
                val navItem = arg as Launchable
                receiver as SplitViewNavigator
                var returnVal = false
                val fragment = navItem.createFragment()
                // A null or full-screen fragment is not pushed, and false is returned. False is
                // also returned when the current tab is not a SplitTabFragment.
                if (fragment != null && fragment !is FullScreenFragment) {
                    val component = S1ComponentHolder.getComponent()
                    val tabbedFragment = (component as TabStackComponent?)
                        ?.tabStackManager()
                        ?.currentFragment()
                    if (tabbedFragment is SplitTabFragment) {
                        val useAltHandler: Boolean = navItem.replacesDetailPane()
                        val size = tabbedFragment.resources.configuration.screenLayout and
                            Configuration.SCREENLAYOUT_SIZE_MASK
                        // Small and normal screens put the fragment into the left pane's
                        // container. Larger screens first reset the detail pane when the
                        // launchable asks for it. They then use the right pane's container, pass
                        // detailPaneTag to b and call d on the pane layout.
                        if (size == Configuration.SCREENLAYOUT_SIZE_SMALL ||
                            size == Configuration.SCREENLAYOUT_SIZE_NORMAL
                        ) {
                            val childFragmentManager = tabbedFragment.childFragmentManager
                            val transaction = FragmentTransactions.begin(childFragmentManager, childFragmentManager)
                            transaction.j(fragment, tabbedFragment.leftPane.id, "detailPaneTag")
                            transaction.b(null)
                            transaction.o(false)
                        } else {
                            if (useAltHandler) {
                                tabbedFragment.resetDetailPane()
                            }
                            val childFragmentManager = tabbedFragment.childFragmentManager
                            val transaction = FragmentTransactions.begin(childFragmentManager, childFragmentManager)
                            transaction.r = true
                            transaction.j(fragment, tabbedFragment.rightPane.id, "detailPaneTag")
                            transaction.b("detailPaneTag")
                            transaction.o(false)
                            tabbedFragment.paneLayout.d()
                        }
                        // Returns true whenever a split tab was current, whichever pane received
                        // the fragment.
                        returnVal = true
                    }
                }
                returnVal
            }
        }
    }

    companion object {
        /**
         * Maps index 29 to the declaring class, the name and the JVM descriptor of the referenced
         * function, which takes a Launchable and returns a boolean.
         */
        private fun ownerOf(index: Int): Class<*> = when (index) {
            29 -> SplitViewNavigator::class.java
        }
        private fun nameOf(index: Int): String = when (index) {
            29 -> "pushToSplitViewIfNeeded"
        }
        private fun signatureOf(index: Int): String = when (index) {
            29 -> "pushToSplitViewIfNeeded\$SalesforceApp_Android_256_000_0_10_s1Release(Lcom/salesforce/appnavigation/services/Launchable;)Z"
        }
    }
}

// Kind 23 of another version (the following screen's negative feedback through a
// FollowingViewModel.sendNegativeFeedback that this version's view model has not): nothing builds
// it; kept out of the build.
import com.salesforce.tesdk.data.model.NegativeFeedbackForm
import com.salesforce.tesdk.following.FollowingViewModel

class ReceiverDispatcher : FunctionReferenceImpl, (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (index) {
            // Index 23 hands the feedback form to the view model and returns Unit.
            23 -> {
                val feedbackForm = arg as NegativeFeedbackForm
                (receiver as FollowingViewModel).sendNegativeFeedback(feedbackForm)
                Unit
            }
        }
    }
}
