/*
 * Filter categories, each tied to a native integer code in swigValue and converted back by
 * swigToEnum. Codes start at 0 and rise by one, so Undefined is 0, Composite 5 and Fiscal 7.
 */
package com.salesforce.legacyruntime.swig;

public enum QueryFilterType {
  Undefined,
  Dimension,
  Measure,
  RelativeDate,
  AbsoluteDate,
  Composite,
  PostProjection,
  Fiscal;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Indexed lookup first, then a full scan; swigToEnum(8) finds nothing and throws
   * IllegalArgumentException.
   */
  public static QueryFilterType swigToEnum(int swigValue) {
    QueryFilterType[] swigValues = QueryFilterType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (QueryFilterType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + QueryFilterType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private QueryFilterType() {
    // Takes the next code from SwigNext and advances it, giving consecutive values in declaration
    // order.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private QueryFilterType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private QueryFilterType(QueryFilterType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
