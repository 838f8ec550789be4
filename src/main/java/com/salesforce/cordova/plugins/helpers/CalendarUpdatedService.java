package com.salesforce.cordova.plugins.helpers;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.provider.CalendarContract;

import app.calendar2.CalendarUpdateObserver2;

/**
 * Watches the device's calendar events while the calendar plug-ins are in use and tells them
 * (through CalendarUpdateObservable) when events changed. A change notifies at most once per ten
 * seconds: the updated flag stays set until CalendarUpdateTimerTask clears it.
 */
public class CalendarUpdatedService extends Service {

    private CalendarUpdateObserver2 observer;
    private volatile boolean eventUpdated;

    @Override
    public void onCreate() {
        super.onCreate();
        observer = new CalendarUpdateObserver2(this, 0);
        getContentResolver().registerContentObserver(CalendarContract.Events.CONTENT_URI, true, observer);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs until the plug-in that started it stops it.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (observer != null) {
            getContentResolver().unregisterContentObserver(observer);
            observer = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public boolean isEventUpdated() {
        return eventUpdated;
    }

    public void setEventUpdated(boolean eventUpdated) {
        this.eventUpdated = eventUpdated;
    }
}
