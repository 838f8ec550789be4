/*
 * Drives an object's list screen. It builds either an embedded calendar (for Event when the
 * calendar view is enabled) or a searchable list with pull-to-refresh, then reacts to bus events
 * to show empty states, stop refreshing and restore the search box. The fragment registers with
 * the event bus in onStart and unregisters in onStop, so its @Subscribe handlers run only between
 * those calls, and on the main thread. Search text is saved in onStop and written back when a
 * RecentDataEvent arrives. New-button state goes through updateNewButton, which acts only when
 * offline is allowed and passes the entity name through fetchHomeData.
 */
package app.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.a_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import analytics.SearchAnalytics
import dateselector.ModalTextWatcher as ChatSubmitState
import app.di3.ComponentBootstrap
import app.di3.ComponentHolder
import app.dispatch.SearchKeyListener
import app.encoding2.EventBusFactory
import app.label.AppLabelProvider
import app.listdata.ContactsPrefs
import app.log.AppLogger
import app.log.KeyboardHelper
import app.mainthread.MainThreadScheduler
import app.monthlycalendar.ui.CalendarFragment
import app.nav.model.BridgeStopEvent
import app.nav.model.NavMenuItemEntry
import io.reactivex.Single
import app.search.LoadTask as EntityLookup
import app.dispatch.MultiLambda as LabelFormatKt
import app.recentrecord.RecentRecordDispatcher
import app.schedulers.Schedulers
import app.search2.EmptyState
import app.text2.StringHelper
import analytics2.AnalyticsTracker
import androidx.core.os.bundleOf
import com.salesforce.android.common.ui.EditTextWithSearchIconView
import com.salesforce.core.settings.FeatureManager
import com.salesforce.nitro.data.model.NavMenuItem
import com.salesforce.objecthome.ui.ObjectListRecyclerView
import events.FocusEvent
import events.EventNewButtonVisibility as NewButtonVisibilityEvent
import events.RecentDataEvent
import events.ShareableRequestEvent
import events.RefreshEvent as StopRefreshingEvent
import events.ToggleEmptyEvent
import events.ToggleEmptySearchEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ObjectListFragment : Fragment() {
    /**
     * Last requested visibility of the new button; onResume applies it again each time, and the
     * calendar screen forces it to true.
     */
    var mNewButtonVisible = false
    var mSearchView: EditTextWithSearchIconView? = null
    var mObjectListRecyclerView: ObjectListRecyclerView? = null
    /**
     * When this is non-null, fetchHomeData hands it straight to its completion and skips the
     * background lookup.
     */
    var cacheFetchSource: String? = null
    /**
     * Event bus used by all handlers; registration is tied to onStart and onStop.
     */
    val gson: EventBus = EventBusFactory.eventBus(ComponentBootstrap.holder)
    @JvmField internal val context: Context = ComponentHolder.getComponent().app()
    val featureManager: FeatureManager = ComponentHolder.getComponent().feature()

    // Search text kept across onStop and put back once the MRU list is loaded.
    var mPendingSearchText: String = ""

    /**
     * Delivers a result to completion in one of two ways: at once from cacheFetchSource, or later
     * on the main thread after EntityLookup runs on the background scheduler. On error the
     * completion still runs, receiving null through ResultForwarder kind 0, so every completion
     * must accept a null result.
     */
    fun fetchHomeData(str: String?, completion: (Any?) -> Any?) {
        val cached = cacheFetchSource
        if (cached != null) {
            completion.invoke(cached)
            return
        }
        val source = Single.fromCallable(EntityLookup(str, 0))
            .subscribeOn(Schedulers.background)
            .observeOn(MainThreadScheduler.get())
        val withSuccess = source.doOnSuccess(SearchKeyListener(RecentRecordDispatcher(12, this, completion), 13))
        // Both subscribe handlers are empty because success and error are already routed through
        // the doOnSuccess and doOnError callbacks.
        withSuccess.doOnError(SearchKeyListener(ResultForwarder(completion, 0), 11)).subscribe({ }, { })
    }

    /**
     * Does nothing unless offline is allowed; otherwise the flag z and the entity name go into the
     * action that fetchHomeData completes.
     */
    fun updateNewButton(z: Boolean) {
        if (!featureManager.isOfflineAllowed()) {
            return
        }
        val entityName = getEntityName()
        fetchHomeData(entityName, AllListsAction(this, entityName, z))
    }

    /**
     * Null when the fragment has no arguments or no apiName entry.
     */
    fun getEntityName(): String? {
        return arguments?.getString("apiName")
    }

    /**
     * Sets the message text first in every case, then picks views by the enum's ordinal. Ordinal 0
     * hides the list (8 is View.GONE) and shows the empty-state icon and text. Ordinal 1 shows the
     * list (0 is View.VISIBLE) and hides both. Ordinal 2 keeps the list visible and shows the
     * search icon and text. Each view is null-checked because the root view may be absent.
     */
    fun showEmptyState(emptyState: EmptyState, str: String) {
        val objectListRecyclerView = view?.findViewById<ObjectListRecyclerView>(R.id.object_list)
        val imageView = view?.findViewById<ImageView>(R.id.empty_view_image)
        val textView = view?.findViewById<TextView>(R.id.empty_search_message_text)
        if (textView != null) {
            textView.text = str
        }
        when (emptyState.ordinal) {
            0 -> {
                if (objectListRecyclerView != null) {
                    objectListRecyclerView.visibility = 8
                }
                if (imageView != null) {
                    imageView.setImageDrawable(this.context.getDrawable(R.drawable.empty_state_icon))
                }
                if (imageView != null) {
                    imageView.visibility = 0
                }
                if (textView != null) {
                    textView.visibility = 0
                }
            }
            1 -> {
                if (objectListRecyclerView != null) {
                    objectListRecyclerView.visibility = 0
                }
                if (imageView != null) {
                    imageView.visibility = 8
                }
                if (textView != null) {
                    textView.visibility = 8
                    return
                }
            }
            2 -> {
                if (objectListRecyclerView != null) {
                    objectListRecyclerView.visibility = 0
                }
                if (imageView != null) {
                    imageView.setImageDrawable(this.context.getDrawable(R.drawable.empty_state_search))
                }
                if (imageView != null) {
                    imageView.visibility = 0
                }
                if (textView != null) {
                    textView.visibility = 0
                    return
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        // Event objects get a calendar screen instead of the list. The early return skips
        // analytics, list setup and listener wiring, so mObjectListRecyclerView and mSearchView
        // stay null on this path.
        if (featureManager.isEventsCalendarViewEnabled() && getEntityName() == "Event") {
            val calendarFragment: Fragment = CalendarFragment()
            calendarFragment.arguments = bundleOf("MonthlyCalendarPlugin" to "MonthlyCalendarPlugin")
            // Reads back the bundle just set, so the app name is added next to the plugin key
            // rather than replacing it.
            val arguments = calendarFragment.arguments ?: Bundle()
            arguments.putString("ARGS_APP_NAME", AppLabelProvider.getAppName())
            calendarFragment.arguments = arguments
            val viewInflate = inflater.inflate(R.layout.fragment_object_list, group, false)
            val transaction = a_2(childFragmentManager)
            transaction.j(calendarFragment, R.id.fragment_container, null)
            transaction.o(false)
            // The calendar screen always shows the new button, whatever visibility was requested
            // earlier.
            mNewButtonVisible = true
            updateNewButton(true)
            AppLogger.logDebug("ObjectListFragment has special object home for: " + getEntityName())
            return viewInflate
        }
        // A missing apiName becomes an empty string, so the analytics search context never gets
        // null.
        val str = getEntityName() ?: ""
        val tracker = AnalyticsTracker.instance()
        val jSONObjectA = SearchAnalytics.createPayload()
        SearchAnalytics.setSearchContext(str, "forceSearch:search")
        SearchAnalytics.setTarget("objecthome", "objecthome-item", null, null)
        tracker.trackEvent("objectHome", "pageview", jSONObjectA)
        val viewInflate2 = inflater.inflate(R.layout.fragment_object_search, group, false)
        mObjectListRecyclerView = viewInflate2.findViewById(R.id.object_list)
        val swipeRefreshLayout = viewInflate2.findViewById<SwipeRefreshLayout>(R.id.swiperefresh)
        val entityName = getEntityName()
        // The list gets the entity name, and it is copied under fragment_argument_key_entity, only
        // when apiName is present.
        if (entityName != null) {
            mObjectListRecyclerView?.setObjectApiName(entityName)
            arguments?.putString("fragment_argument_key_entity", entityName)
        }
        swipeRefreshLayout.setOnRefreshListener(SearchKeyListener(this, 12))
        mSearchView = viewInflate2.findViewById(R.id.search_view)
        val viewFindViewById = viewInflate2.findViewById<View>(R.id.search_bar_root)
        val viewFindViewById2 = viewInflate2.findViewById<View>(R.id.clear_btn)
        mSearchView?.setOnFocusChangeListener(SearchFocusListener(this, viewFindViewById))
        viewFindViewById2.setOnClickListener(SearchClickListener(this, 1))
        mSearchView?.addTextChangedListener(ChatSubmitState(this, viewFindViewById2))
        mSearchView?.setOnEditorActionListener(SearchActionListener(this, entityName))
        return viewInflate2
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMRULoaded(event: RecentDataEvent) {
        // The search bar and field are forced visible only when both the newObjectHome and
        // horizonOneObjectHomeSearch228 flags are on.
        if (featureManager.flags.value("newObjectHome") && featureManager.flags.value("horizonOneObjectHomeSearch228")) {
            val root = view
            if (root != null) {
                val viewFindViewById = root.findViewById<View>(R.id.search_bar_root)
                if (viewFindViewById != null) {
                    viewFindViewById.visibility = 0
                }
            }
            if (root != null) {
                val editTextWithSearchIconView = root.findViewById<EditTextWithSearchIconView>(R.id.search_view)
                if (editTextWithSearchIconView != null) {
                    editTextWithSearchIconView.visibility = 0
                }
            }
        }
        val view2 = view
        val editTextWithSearchIconView2 = view2?.findViewById<EditTextWithSearchIconView>(R.id.search_view)
        // Restores text saved by onStop. It focuses the field, posts whether focus was gained,
        // sets the text with the cursor at its end (pending "acme" puts the selection at 4) and
        // shows the keyboard. It then clears the pending text so a later load does not restore it
        // again. Blank text is not restored.
        if (!StringHelper.isBlank(mPendingSearchText) && editTextWithSearchIconView2 != null) {
            gson.post(FocusEvent(editTextWithSearchIconView2.requestFocus()))
            editTextWithSearchIconView2.setText(mPendingSearchText)
            editTextWithSearchIconView2.setSelection(mPendingSearchText.length)
            ComponentHolder.getComponent().keyboard()
            KeyboardHelper.showKeyboard(editTextWithSearchIconView2)
            mPendingSearchText = ""
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewButtonVisibility(event: NewButtonVisibilityEvent) {
        // The flag is stored before it is applied, so the next onResume applies the same value.
        mNewButtonVisible = event.show
        updateNewButton(mNewButtonVisible)
    }

    override fun onResume() {
        super.onResume()
        updateNewButton(mNewButtonVisible)
    }

    override fun onStart() {
        super.onStart()
        val bus = gson
        // Registering here pairs with unregister in onStop, so no events are delivered while the
        // fragment is stopped.
        bus.register(this)
        // A pageRef argument, as set by create, is forwarded as a ShareableRequestEvent each time
        // the fragment starts.
        val string = arguments?.getString("pageRef")
        if (string != null) {
            bus.post(ShareableRequestEvent(string))
        }
        // For Contact with the feature on and the saved screen preference true, posts a nav entry
        // for the easy-contacts page. A missing preference store or key counts as false.
        if (getEntityName().equals("Contact") && featureManager.isLorroRelEnabled()) {
            val contactsPrefs = ContactsPrefs(getContext())
            val prefs = contactsPrefs.getPrefs()
            if (prefs?.getBoolean(ContactsPrefs.SCREEN_PREF_KEY, false) ?: false) {
                val navMenuItem = NavMenuItem()
                navMenuItem.pageReference = "{\"type\":\"native__easyContacts\"}"
                bus.post(NavMenuItemEntry(navMenuItem, null))
            }
        }
    }

    override fun onStop() {
        val bus = gson
        // BridgeStopEvent is posted while this fragment is still registered, before unregistering.
        bus.post(BridgeStopEvent(null))
        bus.unregister(this)
        val editTextWithSearchIconView = view?.findViewById<EditTextWithSearchIconView>(R.id.search_view)
        // Kept so onMRULoaded can put the text back once the list reloads.
        mPendingSearchText = editTextWithSearchIconView?.text.toString()
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStopRefreshing(event: StopRefreshingEvent) {
        val root = view
        if (root != null) {
            val swipeRefreshLayout = root.findViewById<SwipeRefreshLayout>(R.id.swiperefresh)
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onToggleEmptySearchView(event: ToggleEmptySearchEvent) {
        val editTextWithSearchIconView = view?.findViewById<EditTextWithSearchIconView>(R.id.search_view)
        val emptyState = event.empties
        val string = this.context.getString(R.string.search_no_results)
        // The search_no_results string is used as a format, with the current search text filling
        // its placeholder.
        showEmptyState(emptyState, String.format(string, editTextWithSearchIconView?.text))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onToggleEmptyView(event: ToggleEmptyEvent) {
        val entityName = getEntityName()
        // The empty-view decision runs inside fetchHomeData's completion, so it may happen at once
        // from cacheFetchSource or later on the main thread.
        fetchHomeData(entityName, LabelFormatKt(3, this, entityName, event))
    }

    companion object {
        /** The list for one object, with the page reference it was opened with (may be null). */
        fun create(apiName: String, pageRef: String?): ObjectListFragment =
            ObjectListFragment().apply { arguments = bundleOf("apiName" to apiName, "pageRef" to pageRef) }
    }
}
