/*
 * Timer task that clears the updated flag on the observer's target service, so the next change
 * triggers a notification again.
 */
package app.calendar2;

import com.salesforce.cordova.plugins.helpers.CalendarUpdatedService;

import java.util.TimerTask;

public final class CalendarUpdateTimerTask extends TimerTask {

    public final CalendarUpdateObserver2 observer;

    public CalendarUpdateTimerTask(CalendarUpdateObserver2 observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        ((CalendarUpdatedService) observer.target).setEventUpdated(false);
    }
}
