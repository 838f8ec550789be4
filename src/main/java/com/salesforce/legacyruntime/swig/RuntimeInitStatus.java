/*
 * Mirrors a native status code as a Java enum, with each constant holding the int used on the
 * native side. Values are assigned during class initialization through the SwigNext counter.
 * swigToEnum converts native ints back to constants, and swigValue sends them the other way.
 */
package com.salesforce.legacyruntime.swig;

public enum RuntimeInitStatus {
  Successful,
  InvalidContent,
  InvalidType,
  InvalidStep,
  NotInitialized;

  public final int swigValue() {
    return swigValue;
  }

  public static RuntimeInitStatus swigToEnum(int swigValue) {
    RuntimeInitStatus[] swigValues = RuntimeInitStatus.class.getEnumConstants();
    // Fast path: with the default numbering, each value equals its index. Example: 2 selects
    // swigValues[2], InvalidType, whose value is 2. Any other value falls back to a linear scan,
    // and 7 matches nothing and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (RuntimeInitStatus swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RuntimeInitStatus.class + " with value " + swigValue);
  }

  private RuntimeInitStatus() {
    // Every constant here uses this constructor, so the values run 0 through 4 in declaration
    // order.
    this.swigValue = SwigNext.next++;
  }

  private RuntimeInitStatus(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private RuntimeInitStatus(RuntimeInitStatus swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because an enum constructor may not read the enum's own
   * non-constant static fields during initialization.
   */
  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
