// Stand-in for the vendor security SDK's AnomalousProperties wire enum, which no registry serves. It holds
// only the constants the code names; their wire numbers are this stand-in's own.
package com.peltara.bluffdale.enums;

import com.squareup.wire.ProtoEnum;

/**
 * An anomaly found while probing a network; the code names none.
 */
public enum AnomalousProperties
    implements ProtoEnum {

  ;

  private final int value;

  private AnomalousProperties(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }
}
