/*
 * Lists why a URL was reported; getValue() returns each constant's numeric protobuf value, 1000 to
 * 4000, then 7000.
 */
package com.peltara.bluffdale.messages.safe_browsing;

import com.squareup.wire.ProtoEnum;

public enum URLReportingReason
    implements ProtoEnum {

  OBJECTIONABLE_CONTENT(1000),
  MALICIOUS(2000),
  PHISHING(3000),
  BLACKLISTED(4000),
  ANALYSIS(7000);

  private final int value;

  private URLReportingReason(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }
}
