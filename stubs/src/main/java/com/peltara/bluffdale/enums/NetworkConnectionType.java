// Stand-in for the vendor security SDK's NetworkConnectionType wire enum, which no registry serves. It holds
// only the constants the code names; their wire numbers are this stand-in's own.
package com.peltara.bluffdale.enums;

import com.squareup.wire.ProtoEnum;

/**
 * Kind of network connection.
 */
public enum NetworkConnectionType
    implements ProtoEnum {

  NETWORK_CONNECTION_TYPE_UNKNOWN(0);

  private final int value;

  private NetworkConnectionType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }
}
