/*
 * Shared observable, reached through get, that delivers each Cordova message to every registered
 * observer by calling onMessage while holding the observer list's lock.
 */
package com.salesforce.aura.events;

import android.database.Observable;

public class CordovaMessageObservable extends Observable<CordovaMessageObserver> {
    private static final CordovaMessageObservable INSTANCE = new CordovaMessageObservable();
    public static CordovaMessageObservable get() { return INSTANCE; }

    public void notifyMessageReceived(final String event, final Object payload) {
        synchronized(mObservers) {
            for(CordovaMessageObserver o : mObservers) {
                // The value onMessage returns is discarded, and an exception here stops delivery
                // to the remaining observers.
                o.onMessage(event, payload);
            }
        }
    }

    @Override
    public void unregisterObserver(CordovaMessageObserver observer) {
        //only unregister the observer if it's present.
        if(mObservers.contains(observer)) {
            super.unregisterObserver(observer);
        }
    }
}
