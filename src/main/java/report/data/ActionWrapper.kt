/*
 * Adapts one untyped delegate to several callback interfaces: RxJava Consumer, BiConsumer and
 * Function, a swipe-to-refresh listener and a switch toggle listener. Each entry point casts the
 * delegate to the type it needs, and kind picks the cast in accept and apply, so a delegate that
 * doesn't match its kind fails with ClassCastException only when called.
 */
package report.data

import android.content.SharedPreferences
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.listdata.ContactsPrefs
import app.monthlycalendar.ui.CalendarFragment
import app.navigation4.CalendarDataSource
import app.navigation4.NavItemsState
import app.nav.model.NavMenuItemEntry
import com.google.common.util.concurrent.ListenableFuture
import com.salesforce.monthlycalendar.viewmodel.CalendarEventsViewModel
import com.salesforce.nitro.data.model.NavMenuItem
import com.salesforce.objecthome.ui.LorroRelSwitchRow.OnEasySwitchToggeled
import com.salesforce.objecthome.ui.ObjectListRecyclerView
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Dispatches stream, future and UI callbacks to the delegate selected by [kind].
 */
class ActionWrapper : Consumer<Any?>, Function<Any?, Any?>,
    SwipeRefreshLayout.OnRefreshListener, BiConsumer<Any?, Any?>,
    OnEasySwitchToggeled {
    /**
     * Held untyped; its real type must match kind and the entry point used.
     */
    val delegate: Any?
    val kind: Int

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Passes true to loadEvents, so a pull-to-refresh reloads the calendar's events.
     */
    override fun onRefresh() {
        (delegate as CalendarFragment).loadEvents(true)
    }

    @Throws(Exception::class)
    override fun accept(t: Any?, u: Any?) {
        (delegate as (Any?, Any?) -> Any?).invoke(t, u)
    }

    /**
     * Resolves the delegate's future for the given input.
     */
    @Throws(Exception::class)
    fun applyAsync(t: Any?): ListenableFuture<*> {
        return (delegate as (Any?) -> ListenableFuture<*>).invoke(t)
    }

    /**
     * ChangeReportParams passes kind 0 with ReportCallbacks from doOnError, so stream errors reach
     * its logging branches.
     */
    @Throws(Exception::class)
    override fun accept(t: Any?) {
        when (kind) {
            0, 2 -> (delegate as ReportCallbacks).invoke(t)
            else -> (delegate as (Any?) -> Any?).invoke(t)
        }
    }

    override fun apply(t: Any): Any? {
        return when (kind) {
            // Kinds 1 and 13 call the delegate as a plain function, and its result is returned.
            1, 13 -> (delegate as (Any?) -> Any?).invoke(t)
            else -> {
                // On failure the last posted map is published again (this version's events
                // LiveData holds the map, with no failure state), and an empty list is returned.
                (delegate as CalendarEventsViewModel).eventsLiveData.let {
                    // If nothing has been posted yet, an empty map is published instead of null.
                    it.setValue(it.value ?: emptyMap())
                }
                // A fresh empty list comes back whatever the input was.
                ArrayList<Any?>()
            }
        }
    }

    /**
     * Saves true under ContactsPrefs.SCREEN_PREF_KEY, then posts a navigation entry for the easy
     * contacts page on the view's bus.
     */
    override fun onSwitchToggled(isEnabled: Boolean) {
        val item = NavMenuItem()
        item.pageReference = "{\"type\":\"native__easyContacts\"}"
        val objectListRecyclerView: ObjectListRecyclerView =
            delegate as ObjectListRecyclerView
        val prefs: SharedPreferences? = ContactsPrefs(objectListRecyclerView.getContext()).getPrefs()
        val settingsEditor: SharedPreferences.Editor? = prefs?.run { edit() }
        if (settingsEditor != null) {
            var editorUpToDate:
                    SharedPreferences.Editor? = settingsEditor.putBoolean(ContactsPrefs.SCREEN_PREF_KEY, true)
            if (editorUpToDate != null) {
                // Editor.apply writes in the background, so the bus post below doesn't wait for
                // the preference to be stored.
                editorUpToDate.apply()
            }
        }
        // This runs even when no preferences could be had.
        objectListRecyclerView.bus.post(NavMenuItemEntry(item, null))
    }
}
