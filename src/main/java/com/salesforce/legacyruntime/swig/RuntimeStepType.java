/*
 * Maps native step type codes to Java constants: Unknown 0, StaticStep 1, AggregateStep 2,
 * MultiStep 3, GrainValueStep 4, numbered in declaration order by the no-argument constructor.
 */
package com.salesforce.legacyruntime.swig;

public enum RuntimeStepType {
  Unknown,
  StaticStep,
  AggregateStep,
  MultiStep,
  GrainValueStep;

  @SuppressWarnings("unused")
  public final int swigValue() {
    return swigValue;
  }

  public static RuntimeStepType swigToEnum(int swigValue) {
    RuntimeStepType[] swigValues = RuntimeStepType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (RuntimeStepType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RuntimeStepType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private RuntimeStepType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private RuntimeStepType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private RuntimeStepType(RuntimeStepType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    /**
     * Shared counter, starting at 0 when SwigNext is first used; each no-argument constructor
     * takes its value and increments it, and the explicit-value constructors reset it to follow
     * their value.
     */
    private static int next = 0;

    private SwigNext() {}
  }
}
