/*
 * Process-wide registry of NativeEventBridgeObserver instances, reached through the static
 * instance or get(), that hands each message to every registered observer. Unregistering an
 * observer that is not registered is ignored rather than raising the base Observable's
 * IllegalStateException.
 */
package com.salesforce.aura.events;

import android.database.Observable;

public class NativeEventBridgeObservable extends Observable<NativeEventBridgeObserver> {
    public static final NativeEventBridgeObservable instance = new NativeEventBridgeObservable();

    @Override
    public void unregisterObserver(NativeEventBridgeObserver observer) {
        // Only unregister observers that are actually registered
        if ( mObservers.contains( observer ) ) {
            super.unregisterObserver(observer);
        }
    }

    public static NativeEventBridgeObservable get() {
        return instance;
    }

    public void notifyMessageReceived(String command, Object payload) {
        // Holding the list's lock keeps registration changes from altering it mid-loop; observers'
        // return values are discarded.
        synchronized (mObservers) {
            for (NativeEventBridgeObserver obj : mObservers)
                obj.onMessage(command, payload);
        }
    }

}
