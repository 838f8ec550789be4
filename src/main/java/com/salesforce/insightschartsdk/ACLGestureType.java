/*
 * Maps native gesture kinds to singleton constants with int codes, converting both ways through
 * swigValue() and swigToEnum.
 */
package com.salesforce.insightschartsdk;

public final class ACLGestureType {
  public final static ACLGestureType PAN = new ACLGestureType("PAN");
  public final static ACLGestureType TAP = new ACLGestureType("TAP");
  public final static ACLGestureType LongPress = new ACLGestureType("LongPress");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Codes 0, 1 and 2 sit at their matching array indexes, so each is found on the indexed fast
   * path. A negative code, or a code such as 3, also misses the scan and throws
   * IllegalArgumentException.
   */
  public static ACLGestureType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ACLGestureType.class + " with value " + swigValue);
  }

  private ACLGestureType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ACLGestureType(int swigValue) {
    this.swigName = "";
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ACLGestureType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ACLGestureType(String swigName, ACLGestureType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }
  
  /**
   * The result has an empty name and is not in swigValues. It is a new object, so it never
   * compares == to PAN, TAP or LongPress, even when its code matches one of them.
   */
  public static ACLGestureType maskToEnum(int maskType) {
      return new ACLGestureType(maskType);
  }

  private final String swigName;
  private final int swigValue;
  private static ACLGestureType[] swigValues = { PAN, TAP, LongPress };
  private static int swigNext = 0;
}
