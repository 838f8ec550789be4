/*
 * Callback invoked for every event ActivityEventsNotifier broadcasts, together with its path and
 * integer value.
 */
package com.salesforce.chatterbox.lib;

public interface ActivityEventsObserver {
  public void onEvent(ActivityEvent event, String path, int value);
}
