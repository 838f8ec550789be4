/*
 * Maps native line-type integers to Java constants and back. Each constant takes its number from
 * the SwigNext counter, so Load through Other get 0 to 4 in declaration order.
 */
package com.salesforce.legacyruntime.swig;

import util.StringUtils;

public enum QueryPigqlLineType {
  Load,
  Filter,
  Group,
  Measure,
  Other;

  public final int swigValue() {
    return swigValue;
  }

  public static QueryPigqlLineType swigToEnum(int swigValue) {
    QueryPigqlLineType[] swigValues = QueryPigqlLineType.class.getEnumConstants();
    // Fast path: when the number matches the constant at that position, index directly. For
    // example, 2 gives Group.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (QueryPigqlLineType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Reached only after a full scan finds no match, for example for 5 or -1.
    throw new IllegalArgumentException(StringUtils.concat("No enum ", QueryPigqlLineType.class, " with value ", swigValue));
  }

  @SuppressWarnings("unused")
  private QueryPigqlLineType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private QueryPigqlLineType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private QueryPigqlLineType(QueryPigqlLineType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Holds the counter outside the enum because an enum constructor may not read the enum's own
   * non-constant static fields.
   */
  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
