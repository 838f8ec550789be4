// Stand-in for the vendor security SDK's ThreatClass wire enum, which no registry serves. It holds
// only the constants the code names; their wire numbers are this stand-in's own.
package com.peltara.bluffdale.enums;

import com.squareup.wire.ProtoEnum;

/**
 * Class of threat in an anomalous TLS detection; the code names none.
 */
public enum ThreatClass
    implements ProtoEnum {

  ;

  private final int value;

  private ThreatClass(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }
}
