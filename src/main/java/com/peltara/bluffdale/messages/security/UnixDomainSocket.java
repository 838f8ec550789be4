/*
 * Immutable protocol-buffer message describing one Unix domain socket: three unsigned counters, a
 * socket type, a connection state, a path and an SELinux context, all optional. The nested Builder
 * collects values, and build() creates the message without checking any field, so unset fields
 * remain null. Equality and hashing cover all seven fields, and the two enums supply their wire
 * numbers through getValue().
 */
package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

final public class UnixDomainSocket extends Message {

  /**
   * No constructor here fills in these defaults; an unset field stays null, and a caller must fall
   * back to the matching constant itself.
   */
  public final static String DEFAULT_PATH = "";
  public final static String DEFAULT_SELINUX_CONTEXT = "";
  public final static Integer DEFAULT_NUM = 0;
  public final static Integer DEFAULT_REF_COUNT = 0;
  public final static Integer DEFAULT_FLAGS = 0;
  public final static Type DEFAULT_TYPE = Type.SOCK_UNKNOWN;
  public final static State DEFAULT_STATE = State.UNKNOWN;
  /**
   * Each constant's number is the value written on the wire; SOCK_UNKNOWN at 0 is also
   * DEFAULT_TYPE.
   */
  public static enum Type implements ProtoEnum {

    SOCK_UNKNOWN(0),
    SOCK_STREAM(1),
    SOCK_DGRAM(2),
    SOCK_RAW(3),
    SOCK_RDM(4),
    SOCK_SEQPACKET(5),
    SOCK_DCCP(6),
    SOCK_PACKET(7);
    private final int value;

    private Type(int value) {
      this.value = value;
    }

    @Override
    final public int getValue() {
      return value;
    }
  }

  /**
   * State numbers run from 0 to 4, with UNKNOWN at 0 serving as DEFAULT_STATE.
   */
  public static enum State implements ProtoEnum {

    UNKNOWN(0),
    LISTENING(1),
    CONNECTING(2),
    CONNECTED(3),
    DISCONNECTING(4);
    private final int value;

    private State(int value) {
      this.value = value;
    }

    @Override
    final public int getValue() {
      return value;
    }
  }

  /**
   * UINT32 is held in a signed Java Integer, so a count above 2147483647 reads back as a negative
   * number.
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT32)
  final public Integer num;

  @ProtoField(tag = 2, type = Message.Datatype.UINT32)
  final public Integer ref_count;

  @ProtoField(tag = 3, type = Message.Datatype.UINT32)
  final public Integer flags;

  @ProtoField(tag = 4, type = Message.Datatype.ENUM)
  final public Type type;

  @ProtoField(tag = 5, type = Message.Datatype.ENUM)
  final public State state;

  @ProtoField(tag = 6, type = Message.Datatype.STRING)
  final public String path;

  @ProtoField(tag = 7, type = Message.Datatype.STRING)
  final public String selinux_context;

  /**
   * Copies all seven builder fields through the public constructor, then hands the builder to the
   * Message base class.
   */
  private UnixDomainSocket(UnixDomainSocket.Builder builder) {
    this(builder.num, builder.ref_count, builder.flags, builder.type, builder.state, builder.path, builder.selinux_context);
    setBuilder(builder);
  }

  public UnixDomainSocket(UnixDomainSocket.Builder builder, byte b) {
    this(builder);
  }

  public UnixDomainSocket(Integer num, Integer ref_count, Integer flags, Type type, State state, String path, String selinux_context) {
    this.num = num;
    this.ref_count = ref_count;
    this.flags = flags;
    this.type = type;
    this.state = state;
    this.path = path;
    this.selinux_context = selinux_context;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UnixDomainSocket)) return false;
    final UnixDomainSocket proto = (UnixDomainSocket) o;
    return equals(num, proto.num) && equals(ref_count, proto.ref_count) && equals(flags, proto.flags) && equals(type, proto.type) && equals(state, proto.state) && equals(path, proto.path) && equals(selinux_context, proto.selinux_context);
  }

  @Override
  public final int hashCode() {
    // Folds the seven fields in declaration order, multiplying by 37 at each step in int
    // arithmetic; with num = 1 and everything else null, the sum 37^6 = 2565726409 wraps to
    // -1729240887. The result is cached in the inherited hashCode field, where 0 means not yet
    // computed.
    int hc = this.hashCode;
    if (hc == 0) {
      hc = ((num != null) ? num.hashCode() : 0);
      hc = hc * 37 + ((ref_count != null) ? ref_count.hashCode() : 0);
      hc = hc * 37 + ((flags != null) ? flags.hashCode() : 0);
      hc = hc * 37 + ((type != null) ? type.hashCode() : 0);
      hc = hc * 37 + ((state != null) ? state.hashCode() : 0);
      hc = hc * 37 + ((path != null) ? path.hashCode() : 0);
      hc = hc * 37 + ((selinux_context != null) ? selinux_context.hashCode() : 0);
      this.hashCode = hc;
    }
    return hc;
  }

  final public static class Builder extends Message.Builder<UnixDomainSocket> {

    public Integer num;
    public Integer ref_count;
    public Integer flags;
    public Type type;
    public State state;
    public String path;
    public String selinux_context;

    public Builder() {
    }

    /**
     * A null message leaves every field null, the same as the no-argument builder.
     */
    public Builder(UnixDomainSocket message) {
      super(message);
      if (message == null) return;
      this.num = message.num;
      this.ref_count = message.ref_count;
      this.flags = message.flags;
      this.type = message.type;
      this.state = message.state;
      this.path = message.path;
      this.selinux_context = message.selinux_context;
    }

    public final Builder num(Integer num) {
      this.num = num;
      return this;
    }

    public final Builder ref_count(Integer ref_count) {
      this.ref_count = ref_count;
      return this;
    }

    public final Builder flags(Integer flags) {
      this.flags = flags;
      return this;
    }

    public final Builder type(Type type) {
      this.type = type;
      return this;
    }

    public final Builder state(State state) {
      this.state = state;
      return this;
    }

    public final Builder path(String path) {
      this.path = path;
      return this;
    }

    public final Builder selinux_context(String selinux_context) {
      this.selinux_context = selinux_context;
      return this;
    }

    /**
     * No field here is REQUIRED, so build() skips checkRequiredFields, and an empty builder yields
     * a message with all fields null.
     */
    @Override
    public final UnixDomainSocket build() {
      return new UnixDomainSocket(this, (byte) 0);
    }
  }
}
