/*
 * Enum-like mapping for the kind of gesture, numbering PAN 0, TAP 1, LongPress 2 and PINCH 3 in
 * declaration order. ACLGesture.getType decodes native integers through swigToEnum, which checks
 * the matching array slot first and scans the rest before throwing IllegalArgumentException.
 */
package com.salesforce.analyticschartingfoundation;

public final class ACLGestureType {
  public final static ACLGestureType PAN = new ACLGestureType("PAN");
  public final static ACLGestureType TAP = new ACLGestureType("TAP");
  public final static ACLGestureType LongPress = new ACLGestureType("LongPress");
  public final static ACLGestureType PINCH = new ACLGestureType("PINCH");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static ACLGestureType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ACLGestureType.class + " with value " + swigValue);
  }

  /**
   * Reordering the constants renumbers them, and swigValues must follow the same order.
   */
  private ACLGestureType(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private ACLGestureType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ACLGestureType(String swigName, ACLGestureType swigEnum) {
    this.swigName = swigName;
    swigValue = swigEnum.swigValue;
    swigNext = swigValue+1;
  }

  private static ACLGestureType[] swigValues = { PAN, TAP, LongPress, PINCH };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;

  private ACLGestureType(int swigValue) {
    this.swigValue = swigValue;
    swigName = "";
    swigNext = swigValue+1;
  }

  /**
   * Returns a new object on each call, so it never compares == to PAN or any other constant.
   */
  public static ACLGestureType maskToEnum(int swigValue) {
    return new ACLGestureType(swigValue);
  }

}
