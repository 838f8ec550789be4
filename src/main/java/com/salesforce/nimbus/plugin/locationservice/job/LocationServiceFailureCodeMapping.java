/*
 * Maps three LocationServiceFailureCode constants, by ordinal, to the ints 1, 2 and 3.
 */
package com.salesforce.nimbus.plugin.locationservice.job;

import com.salesforce.nimbus.plugin.locationservice.LocationServiceFailureCode;

public abstract class LocationServiceFailureCodeMapping {
  public static final int[] $EnumSwitchMapping$0;

  static {
    // The array is sized by values().length, so every ordinal is in range, and any constant not
    // listed below stays 0.
    int[] mapping = new int[LocationServiceFailureCode.values().length];
    mapping[LocationServiceFailureCode.LOCATION_SERVICE_DISABLED.ordinal()] = 1;
    mapping[LocationServiceFailureCode.USER_DISABLED_PERMISSION.ordinal()] = 2;
    mapping[LocationServiceFailureCode.USER_DENIED_PERMISSION.ordinal()] = 3;
    $EnumSwitchMapping$0 = mapping;
  }
}
