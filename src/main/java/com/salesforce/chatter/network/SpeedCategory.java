package com.salesforce.chatter.network;

/**
 * A speed category.
 *
 */
public enum SpeedCategory {
  /**
   * Returned only when there is no active connected network.
   */
  NotConnected,
  Slow,
  Average,
  Fast
}
