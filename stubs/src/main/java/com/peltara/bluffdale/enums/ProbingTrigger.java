// Stand-in for the vendor security SDK's ProbingTrigger wire enum, which no registry serves. It holds
// only the constants the code names; their wire numbers are this stand-in's own.
package com.peltara.bluffdale.enums;

import com.squareup.wire.ProtoEnum;

/**
 * What set off a network probe.
 */
public enum ProbingTrigger
    implements ProtoEnum {

  PROBING_TRIGGER_UNKNOWN(0);

  private final int value;

  private ProbingTrigger(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }
}
