/*
 * Operator kinds a query filter can use, each tied to a native integer code in swigValue and
 * converted back by swigToEnum. The no-argument constructor numbers them from 0, so None is 0,
 * GreaterThan 3 and IsNotNull 11.
 */
package com.salesforce.legacyruntime.swig;

public enum QueryFilterOperatorType {
  None,
  Equal,
  NotEqual,
  GreaterThan,
  GreaterOrEqual,
  LessThan,
  LessOrEqual,
  Range,
  NotRange,
  Matches,
  IsNull,
  IsNotNull;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the array index first, which works while codes equal ordinals, then scans every
   * constant; swigToEnum(3) returns GreaterThan at once, and an unmatched code throws.
   */
  public static QueryFilterOperatorType swigToEnum(int swigValue) {
    QueryFilterOperatorType[] swigValues = QueryFilterOperatorType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (QueryFilterOperatorType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + QueryFilterOperatorType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private QueryFilterOperatorType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private QueryFilterOperatorType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private QueryFilterOperatorType(QueryFilterOperatorType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Holds the running counter outside the enum, since enum constructors cannot read the enum's own
   * static fields.
   */
  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
