/*
 * Maps six TypeNameFormat constants, by ordinal, to 1 through 6 in the order written, from EMPTY
 * to UNCHANGED.
 */
package com.salesforce.nimbus.plugin.nfcservice;

public abstract class TypeNameFormatMapping {
  public static final int[] $EnumSwitchMapping$0;

  static {
    // The array is sized to every TypeNameFormat constant, so each ordinal is in range, and any
    // constant not listed keeps 0.
    int[] mapping = new int[TypeNameFormat.values().length];
    mapping[TypeNameFormat.EMPTY.ordinal()] = 1;
    mapping[TypeNameFormat.WELLKNOWN.ordinal()] = 2;
    mapping[TypeNameFormat.MEDIA.ordinal()] = 3;
    mapping[TypeNameFormat.ABSOLUTE_URI.ordinal()] = 4;
    mapping[TypeNameFormat.EXTERNAL.ordinal()] = 5;
    mapping[TypeNameFormat.UNCHANGED.ordinal()] = 6;
    $EnumSwitchMapping$0 = mapping;
  }
}
