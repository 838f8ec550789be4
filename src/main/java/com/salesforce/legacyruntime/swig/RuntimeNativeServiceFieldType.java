/*
 * Pairs each field type with the int used on the native side. Constants declared without arguments
 * use the no-arg constructor, which counts from 0, so Invalid is 0 and FiscalDate is 4.
 */
package com.salesforce.legacyruntime.swig;

public enum RuntimeNativeServiceFieldType {

  Invalid, Dimension, Measure, Date, FiscalDate;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries a direct index first and then a scan. For example, 3 hits Date at index 3, while 7 fails
   * both checks and throws.
   */
  public static RuntimeNativeServiceFieldType swigToEnum(int swigValue) {
    RuntimeNativeServiceFieldType[] swigValues = RuntimeNativeServiceFieldType.class
        .getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0
        && swigValues[swigValue].swigValue == swigValue) {
      return swigValues[swigValue];
    }
    for (RuntimeNativeServiceFieldType swigEnum : swigValues) {
      if (swigEnum.swigValue == swigValue) {
        return swigEnum;
      }
    }
    throw new IllegalArgumentException("No enum " +
        RuntimeNativeServiceFieldType.class + " with value " +
        swigValue);
  }

  @SuppressWarnings("unused")
  private RuntimeNativeServiceFieldType() {
    // The counter lives in a nested class because Java enum constructors cannot read the enum's
    // own non-constant static fields.
    swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private RuntimeNativeServiceFieldType(int swigValue) {
    this.swigValue = swigValue;
    // Restarts numbering after an explicit value, so a later no-arg constant gets swigValue + 1.
    SwigNext.next = swigValue + 1;
  }

  @SuppressWarnings("unused")
  private RuntimeNativeServiceFieldType(RuntimeNativeServiceFieldType swigEnum) {
    swigValue = swigEnum.swigValue;
    SwigNext.next = swigValue + 1;
  }

  private final int swigValue;

  public static class SwigNext {

    private static int next = 0;

    private SwigNext() {}
  }
}
