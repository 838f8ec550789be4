/*
 * Maps between Java constants and the integers the native gesture code uses for a gesture's phase.
 * Began is 0, Changed 1, Ended 2, Cancelled 3 and Unknown 4, assigned in declaration order through
 * swigNext. swigToEnum decodes native integers, swigValue encodes constants, and maskToEnum wraps
 * values that have no named constant.
 */
package com.salesforce.analyticschartingfoundation;

public final class ACLGestureState {
  public final static ACLGestureState Began = new ACLGestureState("Began");
  public final static ACLGestureState Changed = new ACLGestureState("Changed");
  public final static ACLGestureState Ended = new ACLGestureState("Ended");
  public final static ACLGestureState Cancelled = new ACLGestureState("Cancelled");
  public final static ACLGestureState Unknown = new ACLGestureState("Unknown");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * For example, 2 indexes straight to Ended. 7 is past the five-entry array, so the scan finds
   * nothing and an exception is thrown.
   */
  public static ACLGestureState swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ACLGestureState.class + " with value " + swigValue);
  }

  private ACLGestureState(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private ACLGestureState(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ACLGestureState(String swigName, ACLGestureState swigEnum) {
    this.swigName = swigName;
    swigValue = swigEnum.swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Kept in value order for the direct lookup in swigToEnum. swigNext is reset to 0 just below,
   * after the five constants have already used it.
   */
  private static ACLGestureState[] swigValues = { Began, Changed, Ended, Cancelled, Unknown };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;

  private ACLGestureState(int swigValue) {
    this.swigValue = swigValue;
    swigName = "";
    swigNext = swigValue+1;
  }

  public static ACLGestureState maskToEnum(int swigValue) {
    return new ACLGestureState(swigValue);
  }

}
