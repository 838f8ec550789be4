// Stand-in for the vendor security SDK's DigestAlgorithm wire enum, which no registry serves. It holds
// only the constants the code names; their wire numbers are this stand-in's own.
package com.peltara.bluffdale.enums;

import com.squareup.wire.ProtoEnum;

/**
 * Algorithm of a digest.
 */
public enum DigestAlgorithm
    implements ProtoEnum {

  DIGEST_ALGORITHM_SHA256(0);

  private final int value;

  private DigestAlgorithm(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }
}
