// Stand-in for the vendor security SDK's Heuristic wire enum, which no registry serves. It holds
// only the constants the code names; their wire numbers are this stand-in's own.
package com.peltara.security.events.enums;

import com.squareup.wire.ProtoEnum;

/**
 * Heuristic that made a detection.
 */
public enum Heuristic
    implements ProtoEnum {

  FILE_HASH(0);

  private final int value;

  private Heuristic(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }
}
