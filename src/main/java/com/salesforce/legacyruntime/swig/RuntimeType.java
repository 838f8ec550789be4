/*
 * Maps native runtime type codes to Java constants None 0, Dashboard 1 and Explore 2, converting
 * with swigValue and swigToEnum.
 */
package com.salesforce.legacyruntime.swig;

public enum RuntimeType {
  None,
  Dashboard,
  Explore;

  @SuppressWarnings("unused")
  public final int swigValue() {
    return swigValue;
  }

  public static RuntimeType swigToEnum(int swigValue) {
    RuntimeType[] swigValues = RuntimeType.class.getEnumConstants();
    // Index lookup comes first, checked against the stored code; a scan covers constants whose
    // codes are not their positions, and a code such as -1 or 3 throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (RuntimeType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RuntimeType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private RuntimeType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private RuntimeType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private RuntimeType(RuntimeType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
