/*
 * Lists the device's reaction to a detected URL; getValue() returns each constant's numeric
 * protobuf value, 1000 to 3000.
 */
package com.peltara.bluffdale.messages.safe_browsing;

import com.squareup.wire.ProtoEnum;

public enum URLDeviceResponse
    implements ProtoEnum {

  NONE(1000),
  BLOCKED(2000),
  REDIRECTED_USER_MAY_PROCEED(3000);

  private final int value;

  private URLDeviceResponse(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }
}
