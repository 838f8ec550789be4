/*
 * Models native gesture phases as a fixed set of singleton constants, each pairing a name with an
 * int code that crosses the native boundary. swigValue() gives the code for outgoing calls, and
 * swigToEnum maps a returned code back to its constant. maskToEnum wraps any int in a fresh
 * instance that has no name.
 */
package com.salesforce.insightschartsdk;

public final class ACLGestureState {
  /**
   * Static initialization runs top to bottom, and swigNext still holds its default 0 at this
   * point. The five constants therefore get codes 0 through 4 in declaration order, and the later
   * swigNext initializer then resets the counter to 0.
   */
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
    this.swigValue = swigNext++;
  }

  private ACLGestureState(int swigValue) {
    this.swigName = "";
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ACLGestureState(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ACLGestureState(String swigName, ACLGestureState swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }
  
  public static ACLGestureState maskToEnum(int maskType) {
      return new ACLGestureState(maskType);
  }

  private final String swigName;
  private final int swigValue;
  private static ACLGestureState[] swigValues = { Began, Changed, Ended, Cancelled, Unknown };
  private static int swigNext = 0;
}
