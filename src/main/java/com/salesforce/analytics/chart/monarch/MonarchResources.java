/*
 * Holds no members, and its private constructor blocks instantiation.
 */
package com.salesforce.analytics.chart.monarch;

public final class MonarchResources {


  /**
   * Disallow instantiation
   */
  private MonarchResources() {
  }

}
