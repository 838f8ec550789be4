package com.salesforce.chatterbox.lib;

import android.database.Observable;

/**
 * Observe and notify all ActivityEvents that happen in the application. Observers registered
 * through registerObserver receive all notified events.
 */
public class ActivityEventsNotifier extends Observable<ActivityEventsObserver> {
    // Singleton to route all notifications through.
    public static final ActivityEventsNotifier instance =
            new ActivityEventsNotifier();
  /**
   * Dispatches on the caller's thread while holding the observer list lock, so registration on
   * another thread waits until every observer has run.
   */
  public final void notifyObservers(final ActivityEvent event, final String path, final int value) {
              synchronized(mObservers) {
                  for(ActivityEventsObserver observer : mObservers) {
                      observer.onEvent(event, path, value);
                  }
              }
  }

}
