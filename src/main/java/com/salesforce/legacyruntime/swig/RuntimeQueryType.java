/*
 * Mirrors a native two-value query kind as a Java enum whose integer codes follow declaration
 * order, Regular 0 and Pigql 1, and converts between those codes and the constants.
 */
package com.salesforce.legacyruntime.swig;

public enum RuntimeQueryType {
  Regular,
  Pigql;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the code as an array index first, so 1 hits Pigql directly; otherwise it scans every
   * constant.
   */
  public static RuntimeQueryType swigToEnum(int swigValue) {
    RuntimeQueryType[] swigValues = RuntimeQueryType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (RuntimeQueryType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RuntimeQueryType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private RuntimeQueryType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private RuntimeQueryType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private RuntimeQueryType(RuntimeQueryType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Kept outside the enum because enum constructors may not read the enum's own static fields.
   */
  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
