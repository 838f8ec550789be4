// Stand-in for the vendor security SDK's VpnProtocolType wire enum, which no registry serves. It holds
// only the constants the code names; their wire numbers are this stand-in's own.
package com.peltara.bluffdale.enums;

import com.squareup.wire.ProtoEnum;

/**
 * Protocol of a VPN configuration.
 */
public enum VpnProtocolType
    implements ProtoEnum {

  VPN_PROTOCOL_UNKNOWN(0);

  private final int value;

  private VpnProtocolType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }
}
