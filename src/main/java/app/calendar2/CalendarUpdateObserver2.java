/*
 * Listens for content changes and, for kind 0, turns a burst of them into one calendar-updated
 * notification. The first change sets the target service's updated flag, notifies the shared
 * observable and schedules a task that clears the flag 10 seconds later. Changes that arrive while
 * the flag is set are dropped.
 */
package app.calendar2;

import android.database.ContentObserver;
import android.os.Handler;

import app.log.AppLogger;

import com.salesforce.cordova.plugins.helpers.CalendarUpdateObservable;
import com.salesforce.cordova.plugins.helpers.CalendarUpdatedService;

import java.util.Timer;


public final class CalendarUpdateObserver2 extends ContentObserver {

    // Selects what kind of object target is and how a change is handled.
    public final int kind;
    public final Object target;

    /**
     * A null Handler makes ContentObserver run onChange directly rather than posting it to a
     * looper.
     */
    public CalendarUpdateObserver2(final Object target, final int kind) {

        super(null);
        this.kind = kind;
        this.target = target;

    }

    /**
     * Kinds 0, 1, 3, 4 and 5 are handled here. Kind 2 (a change feed into a channel, which nothing
     * in this tree builds) stands in the record CalendarUpdateObserver2.2.java.
     */
    @Override
    public void onChange(final boolean selfChange) {
        switch (kind) {
            case 0: {
                super.onChange(selfChange);
                CalendarUpdatedService service = (CalendarUpdatedService) target;
                // Example: changes at 0, 3 and 12 seconds notify at 0 and 12, since the flag is
                // cleared at 10.
                if(!service.isEventUpdated()) {
                    service.setEventUpdated(true);
                    AppLogger.logDebug("CalendarUpdatedService Notify the event plugin that events have changed");

                    CalendarUpdateObservable.get().notifyCalendarUpdated();

                    new Timer().schedule(new CalendarUpdateTimerTask(this), 10000L);
                }
                return;
            }
            default:
                super.onChange(selfChange);
                return;
        }
    }

    public CalendarUpdateObserver2(final Object target, final Handler handler, final int kind) {
        super(handler);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean deliverSelfNotifications() {
        // Kind 0 also receives changes caused by this observer itself.
        switch (kind) {
            case 0:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

}
