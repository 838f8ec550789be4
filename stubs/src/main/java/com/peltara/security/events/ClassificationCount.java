// Stand-in for the vendor security SDK's ClassificationCount wire message, which no registry serves. The
// security events only carry it in a repeated field and read none of its fields, so it has none
// here.
package com.peltara.security.events;

import com.squareup.wire.Message;

public final class ClassificationCount extends Message {

  private ClassificationCount(Builder builder) {
    setBuilder(builder);
  }

  @Override public boolean equals(Object obj) {
    return obj instanceof ClassificationCount;
  }

  @Override public int hashCode() {
    return 0;
  }

  public static final class Builder extends Message.Builder<ClassificationCount> {

    public Builder() {
    }

    @Override public ClassificationCount build() {
      return new ClassificationCount(this);
    }
  }
}
