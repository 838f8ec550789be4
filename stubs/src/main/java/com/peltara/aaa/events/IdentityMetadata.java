// Stand-in for the vendor security SDK's IdentityMetadata message, which no registry serves. The
// code only carries lists of it inside metron events, so it has no fields of its own.
package com.peltara.aaa.events;

import com.squareup.wire.Message;

public final class IdentityMetadata extends Message {

  public IdentityMetadata() {
  }

  private IdentityMetadata(Builder builder) {
    this();
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof IdentityMetadata;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static final class Builder extends Message.Builder<IdentityMetadata> {

    public Builder() {
    }

    public Builder(IdentityMetadata message) {
      super(message);
    }

    @Override
    public IdentityMetadata build() {
      return new IdentityMetadata(this);
    }
  }
}
