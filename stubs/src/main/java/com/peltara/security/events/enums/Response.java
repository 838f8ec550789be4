// Stand-in for the vendor security SDK's Response wire enum, which no registry serves. It holds
// only the constants the code names; their wire numbers are this stand-in's own.
package com.peltara.security.events.enums;

import com.squareup.wire.ProtoEnum;

/**
 * Response the client took on a detection.
 */
public enum Response
    implements ProtoEnum {

  NO_ACTION(0);

  private final int value;

  private Response(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }
}
