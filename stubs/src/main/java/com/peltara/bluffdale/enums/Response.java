// Stand-in for the vendor security SDK's Response wire enum, which no registry serves. It holds
// only the constants the code names; their wire numbers are this stand-in's own.
package com.peltara.bluffdale.enums;

import com.squareup.wire.ProtoEnum;

/**
 * Response the client took on a detection.
 */
public enum Response
    implements ProtoEnum {

  NO_ACTION(0),
  NO_ASSESSMENT(1);

  private final int value;

  private Response(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }
}
