/*
 * Pairs one counter kind from Type with an event count as an immutable Wire message. The kind is
 * an ENUM field with tag 1 and the count is a UINT32 field with tag 2. The Builder gathers both
 * fields, and build hands itself to the private constructor. equals and the cached hashCode both
 * use the two fields.
 */
package detection.detection_contexts;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class NetworkStackCounter extends Message {

  public static final Type DEFAULT_TYPE = Type.ICMP_OUT_DEST_UNREACHS;
  /**
   * The constructors never fall back to this 0. An unset event_count is stored as null, and equals
   * treats a null count and a count of 0 as different.
   */
  public static final Integer DEFAULT_EVENT_COUNT = 0;

  @ProtoField(tag = 1, type = ENUM)
  public final Type type;

  @ProtoField(tag = 2, type = UINT32)
  public final Integer event_count;

  public enum Type implements ProtoEnum {
    ICMP_OUT_DEST_UNREACHS(1),
    ICMP_IN_ECHOS(2),
    ICMP_IN_REDIRECTS(3),
    TCP_OUTRSTS(4);

    private final int value;
    private Type(int value) {
      this.value = value;
    }

    @Override public int getValue() {
      return value;
    }
  }

  private NetworkStackCounter(Builder builder) {
    this(builder.type, builder.event_count);
    setBuilder(builder);
  }

  public NetworkStackCounter(Type type, Integer event_count) {
    this.type = type;
    this.event_count = event_count;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NetworkStackCounter)) return false;
    NetworkStackCounter o = (NetworkStackCounter) other;
    return equals(type, o.type)
        && equals(event_count, o.event_count);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // For a given type and a count of 5, the hash is the enum's identity hash times 37 plus 5. A
      // count that is null or 0 adds nothing to the hash.
      result = type != null ? type.hashCode() : 0;
      result = result * 37 + (event_count != null ? event_count.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<NetworkStackCounter> {

    public Type type;
    public Integer event_count;

    public Builder() {
    }

    public Builder(NetworkStackCounter message) {
      super(message);
      if (message == null) return;
      this.type = message.type;
      this.event_count = message.event_count;
    }

    public Builder type(Type type) {
      this.type = type;
      return this;
    }

    public Builder event_count(Integer event_count) {
      this.event_count = event_count;
      return this;
    }

    @Override
    public NetworkStackCounter build() {
      return new NetworkStackCounter(this);
    }
  }
}
