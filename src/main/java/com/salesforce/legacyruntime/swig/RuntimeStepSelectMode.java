/*
 * Maps native step select mode codes to Java constants and back. Each constant uses the
 * no-argument constructor, so codes run 0 to 4 in declaration order, Single 0 through None 4.
 */
package com.salesforce.legacyruntime.swig;

public enum RuntimeStepSelectMode {
  Single,
  SingleRequired,
  Multi,
  MultiRequired,
  None;

  @SuppressWarnings("unused")
  public final int swigValue() {
    return swigValue;
  }

  public static RuntimeStepSelectMode swigToEnum(int swigValue) {
    RuntimeStepSelectMode[] swigValues = RuntimeStepSelectMode.class.getEnumConstants();
    // Fast path: when a code matches its position, swigToEnum(2) returns Multi directly; otherwise
    // a linear scan runs, and an unknown code such as 7 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (RuntimeStepSelectMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RuntimeStepSelectMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private RuntimeStepSelectMode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private RuntimeStepSelectMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private RuntimeStepSelectMode(RuntimeStepSelectMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
