// Stand-in for the vendor security SDK's NetworkThreatState wire enum, which no registry serves. It holds
// only the constants the code names; their wire numbers are this stand-in's own.
package com.peltara.bluffdale.enums;

import com.squareup.wire.ProtoEnum;

/**
 * State of a network threat.
 */
public enum NetworkThreatState
    implements ProtoEnum {

  CLEARED_THREAT(0);

  private final int value;

  private NetworkThreatState(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }
}
