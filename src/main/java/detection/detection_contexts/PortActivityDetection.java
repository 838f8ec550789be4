/*
 * Describes one port-level detection as an immutable Wire message. It holds the transport
 * protocol, a source address as a string, and the local port as an unsigned 32-bit value. Objects
 * come from the public three-argument constructor or from the Builder, whose chained setters fill
 * public fields that build passes to the private constructor. Equality and the cached hash cover
 * all three fields.
 */
package detection.detection_contexts;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class PortActivityDetection extends Message {

  /**
   * The constructors substitute none of these defaults. A Builder with no setters called therefore
   * yields a message whose three fields are all null.
   */
  public static final ProtocolType DEFAULT_TYPE = ProtocolType.TCP;
  public static final String DEFAULT_SOURCE_ADDRESS = "";
  public static final Integer DEFAULT_LOCAL_PORT = 0;

  @ProtoField(tag = 1, type = ENUM)
  public final ProtocolType type;

  @ProtoField(tag = 2, type = STRING)
  public final String source_address;

  @ProtoField(tag = 3, type = UINT32)
  public final Integer local_port;

  /**
   * The two constants are TCP (1) and UDP (2); getValue returns that number for the ENUM field.
   */
  public enum ProtocolType implements ProtoEnum {
    TCP(1),
    UDP(2);

    private final int value;

    private ProtocolType(int value) {
      this.value = value;
    }

    @Override public int getValue() {
      return value;
    }

  }

  private PortActivityDetection(Builder builder) {
    this(builder.type, builder.source_address, builder.local_port);
    setBuilder(builder);
  }

  public PortActivityDetection(ProtocolType type, String source_address, Integer local_port) {
    this.type = type;
    this.source_address = source_address;
    this.local_port = local_port;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PortActivityDetection)) return false;
    PortActivityDetection o = (PortActivityDetection) other;
    return equals(type, o.type)
        && equals(source_address, o.source_address)
        && equals(local_port, o.local_port);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // With a null type, a null source_address and local_port 80, the hash is (0*37+0)*37+80 = 80.
    // That value is then cached in the inherited hashCode field.
    if (result == 0) {
      result = type != null ? type.hashCode() : 0;
      result = result * 37 + (source_address != null ? source_address.hashCode() : 0);
      result = result * 37 + (local_port != null ? local_port.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<PortActivityDetection> {

    public ProtocolType type;
    public String source_address;
    public Integer local_port;

    public Builder() {
    }

    /**
     * Reads the three fields from an existing detection so that a modified builder can produce a
     * changed detection.
     */
    public Builder(PortActivityDetection message) {
      super(message);
      if (message == null) return;
      this.type = message.type;
      this.source_address = message.source_address;
      this.local_port = message.local_port;
    }

    public Builder type(ProtocolType type) {
      this.type = type;
      return this;
    }

    public Builder source_address(String source_address) {
      this.source_address = source_address;
      return this;
    }

    public Builder local_port(Integer local_port) {
      this.local_port = local_port;
      return this;
    }

    @Override
    public PortActivityDetection build() {
      return new PortActivityDetection(this);
    }
  }
}
