// Stand-in for the vendor security SDK's AnomalousFirmwareClassification wire enum, which no registry serves. It holds
// only the constants the code names; their wire numbers are this stand-in's own.
package com.peltara.bluffdale.enums;

import com.squareup.wire.ProtoEnum;

/**
 * How an anomalous firmware event is classified.
 */
public enum AnomalousFirmwareClassification
    implements ProtoEnum {

  ANOMALOUS_FIRMWARE_CLASSIFICATION_UNKNOWN(0);

  private final int value;

  private AnomalousFirmwareClassification(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }
}
