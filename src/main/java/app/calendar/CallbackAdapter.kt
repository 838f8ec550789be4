package app.calendar

import android.database.Cursor
import android.net.Uri
import android.view.View
import app.calendar.local.LocalCalendarData
import app.calendar.ui.CalendarItemBinder
import app.calendar.ui.LocalCalendarFragment
import app.calendar.ui.getPlugin
import app.di3.ComponentBootstrap
import app.log.KeyboardHelper
import app.nav.model.NavMenuItemEntry
import com.salesforce.chatter.applauncher.AppLauncherActivity
import app.navigation.menu.NavItemBase
import com.salesforce.nitro.interfaces.NavMenuItem
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import navigation.NavigationRequest

/**
 * Callback shared by the calendar and card lists; [kind] selects the role it plays for [target].
 */
class CallbackAdapter(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : OnItemClickListener, ObservableOnSubscribe<Any> {

    override fun onItemClick(item: Item<*>, view: View) {
        when (kind) {
            27 -> {
                // A launcher search result (a PageAppRow) opens its item: the keyboard is hidden
                // and the item goes on the bus as the nav menus post theirs (DispatchingCallback
                // 12); AppLauncherSearchFragment keeps the term when it sees a page app item. The
                // search-term helper row is no NavItemBase and does nothing. The main screen's
                // NavigationHandler listens only while it is resumed, so the item stays on the bus
                // until it takes it, and the launcher, when it hosts the list, closes.
                if (item is NavItemBase<*, *>) {
                    KeyboardHelper.hideKeyboard(view)
                    ComponentBootstrap.component.bus().postSticky(NavMenuItemEntry(item.item as NavMenuItem, null))
                    ((target as View).context as? AppLauncherActivity)?.finish()
                }
            }
            19 -> {
                // An event of the plugin's list opens its detail, as the calendar card's event
                // click does (DispatchFunction 8).
                val event = (item as CalendarItemBinder).event
                val uri = Uri.parse("s1://nativecalendar/plugin/event/" + event.id)
                (target as LocalCalendarFragment).getPlugin().api?.navigation?.goto(NavigationRequest(uri))
            }
            else -> {
            }
        }
    }

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        when (kind) {
            9 -> {
                // The calendars cursor of CalendarLoader.queryCalendars: each row gives a
                // calendar's id (column 0) and display name (column 3). The cursor is closed once
                // read, and the list is emitted as the calendar list result.
                val calendars = ArrayList<LocalCalendarData>()
                (target as Cursor).use { cursor ->
                    while (cursor.moveToNext()) {
                        calendars.add(LocalCalendarData(cursor.getString(0), cursor.getString(3)))
                    }
                }
                emitter.onNext(calendars)
                emitter.onComplete()
            }
            else -> {
            }
        }
    }
}
