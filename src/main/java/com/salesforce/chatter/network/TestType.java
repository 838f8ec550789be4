package com.salesforce.chatter.network;

/**
 * A speed test type.
 *
 */
public enum TestType {
  /**
   * Ping carries no byte count, only the round-trip time.
   */
  Ping,
  Upload,
  Download
}
