// Stand-in for the vendor security SDK's DetectionSource wire enum, which no registry serves. It holds
// only the constants the code names; their wire numbers are this stand-in's own.
package com.peltara.security.events.enums;

import com.squareup.wire.ProtoEnum;

/**
 * What found a detection.
 */
public enum DetectionSource
    implements ProtoEnum {

  APP_SCAN_DETECTION(0);

  private final int value;

  private DetectionSource(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }
}
