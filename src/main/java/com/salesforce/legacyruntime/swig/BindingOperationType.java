/*
 * Maps binding operation kinds to integer codes read through InsightsRuntimeJNI when the enum
 * class loads, and swigToEnum converts a code back to its constant.
 */
package com.salesforce.legacyruntime.swig;

public enum BindingOperationType {
  NoOp(InsightsRuntimeJNI.NoOp_get()),
  ValueOp(InsightsRuntimeJNI.ValueOp_get()),
  SingleQuoteOp(InsightsRuntimeJNI.SingleQuoteOp_get()),
  FieldOp(InsightsRuntimeJNI.FieldOp_get()),
  NoQuoteOp(InsightsRuntimeJNI.NoQuoteOp_get()),
  DefaultNullToAllOp(InsightsRuntimeJNI.DefaultNullToAllOp_get()),
  BindingRequiredOp(InsightsRuntimeJNI.BindingRequiredOp_get()),
  DateOp(InsightsRuntimeJNI.DateOp_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the constant at index swigValue first, which hits when codes equal positions, then scans
   * every constant. For example, if the codes were 10 to 17, looking up 12 fails the range check
   * against the 8 constants and is found by the scan. Unknown codes throw
   * IllegalArgumentException.
   */
  public static BindingOperationType swigToEnum(int swigValue) {
    BindingOperationType[] swigValues = BindingOperationType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (BindingOperationType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + BindingOperationType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private BindingOperationType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private BindingOperationType(int swigValue) {
    this.swigValue = swigValue;
    // Records the following code, so a later constant built with the no-argument constructor would
    // take swigValue+1.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private BindingOperationType(BindingOperationType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
