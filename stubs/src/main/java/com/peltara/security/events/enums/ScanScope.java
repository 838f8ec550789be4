// Stand-in for the vendor security SDK's ScanScope wire enum, which no registry serves. It holds
// only the constants the code names; their wire numbers are this stand-in's own.
package com.peltara.security.events.enums;

import com.squareup.wire.ProtoEnum;

/**
 * What a scan covered.
 */
public enum ScanScope
    implements ProtoEnum {

  ALL_INSTALLED_APPS_SCHEDULED_SCAN(0);

  private final int value;

  private ScanScope(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }
}
