// Stand-in for the vendor security SDK's AnomalousFirmwareSignal wire enum, which no registry serves. It holds
// only the constants the code names; their wire numbers are this stand-in's own.
package com.peltara.bluffdale.enums;

import com.squareup.wire.ProtoEnum;

/**
 * A signal seen in an anomalous firmware event; the code names none.
 */
public enum AnomalousFirmwareSignal
    implements ProtoEnum {

  ;

  private final int value;

  private AnomalousFirmwareSignal(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }
}
