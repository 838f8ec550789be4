/*
 * Binding kinds whose codes come from a shared counter, so None, Results, Selection and Filter get
 * 0 to 3 in declaration order.
 */
package com.salesforce.legacyruntime.swig;

public enum BindingType {
  None,
  Results,
  Selection,
  Filter;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Because codes equal positions here, a code such as 2 resolves directly at index 2 to
   * Selection. Values outside 0 to 3 also miss the scan and throw.
   */
  public static BindingType swigToEnum(int swigValue) {
    BindingType[] swigValues = BindingType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (BindingType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + BindingType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private BindingType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private BindingType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private BindingType(BindingType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
