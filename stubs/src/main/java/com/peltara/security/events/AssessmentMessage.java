// Stand-in for the vendor security SDK's AssessmentMessage wire message, which no registry serves. The
// security events only carry it in a repeated field and read none of its fields, so it has none
// here.
package com.peltara.security.events;

import com.squareup.wire.Message;

public final class AssessmentMessage extends Message {

  private AssessmentMessage(Builder builder) {
    setBuilder(builder);
  }

  @Override public boolean equals(Object obj) {
    return obj instanceof AssessmentMessage;
  }

  @Override public int hashCode() {
    return 0;
  }

  public static final class Builder extends Message.Builder<AssessmentMessage> {

    public Builder() {
    }

    @Override public AssessmentMessage build() {
      return new AssessmentMessage(this);
    }
  }
}
