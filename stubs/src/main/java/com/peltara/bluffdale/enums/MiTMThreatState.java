// Stand-in for the vendor security SDK's MiTMThreatState wire enum, which no registry serves. It holds
// only the constants the code names; their wire numbers are this stand-in's own.
package com.peltara.bluffdale.enums;

import com.squareup.wire.ProtoEnum;

/**
 * Whether a man-in-the-middle threat is being detected.
 */
public enum MiTMThreatState
    implements ProtoEnum {

  ACTIVE(0),
  CLEARED(1);

  private final int value;

  private MiTMThreatState(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }
}
