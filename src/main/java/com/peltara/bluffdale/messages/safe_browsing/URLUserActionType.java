/*
 * Enumerates the user actions a URLUserResponse can record; getValue() returns each constant's
 * numeric protobuf value, 1001 to 1003.
 */
package com.peltara.bluffdale.messages.safe_browsing;

import com.squareup.wire.ProtoEnum;

public enum URLUserActionType
    implements ProtoEnum {

  BACK_TO_SAFETY(1001),
  WARNING_IGNORED(1002),
  WHITELISTED(1003);

  private final int value;

  private URLUserActionType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }
}
