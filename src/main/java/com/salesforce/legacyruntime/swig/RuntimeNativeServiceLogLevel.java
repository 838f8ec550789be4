/*
 * Pairs each log level with the int passed to the native logMessage call. Constants without
 * arguments take consecutive values from 0, so Debug is 0 and Info is 3.
 */
package com.salesforce.legacyruntime.swig;

public enum RuntimeNativeServiceLogLevel {

  Debug, Warning, Error, Info;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * The index shortcut works when values equal positions. For example, 2 returns Error, and 9
   * throws IllegalArgumentException.
   */
  public static RuntimeNativeServiceLogLevel swigToEnum(int swigValue) {
    RuntimeNativeServiceLogLevel[] swigValues = RuntimeNativeServiceLogLevel.class
        .getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0
        && swigValues[swigValue].swigValue == swigValue) {
      return swigValues[swigValue];
    }
    for (RuntimeNativeServiceLogLevel swigEnum : swigValues) {
      if (swigEnum.swigValue == swigValue) {
        return swigEnum;
      }
    }
    throw new IllegalArgumentException("No enum " +
        RuntimeNativeServiceLogLevel.class + " with value " +
        swigValue);
  }

  @SuppressWarnings("unused")
  private RuntimeNativeServiceLogLevel() {
    // The counter sits in SwigNext because Java enum constructors cannot read the enum's own
    // non-constant static fields.
    swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private RuntimeNativeServiceLogLevel(int swigValue) {
    this.swigValue = swigValue;
    // Continues numbering from an explicit value, so the next no-arg constant gets swigValue + 1.
    SwigNext.next = swigValue + 1;
  }

  @SuppressWarnings("unused")
  private RuntimeNativeServiceLogLevel(RuntimeNativeServiceLogLevel swigEnum) {
    swigValue = swigEnum.swigValue;
    SwigNext.next = swigValue + 1;
  }

  private final int swigValue;

  public static class SwigNext {

    private static int next = 0;

    private SwigNext() {}
  }
}
