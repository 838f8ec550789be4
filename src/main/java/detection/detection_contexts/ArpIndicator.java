/*
 * Records one ARP-related observation as an immutable Wire message. It holds which role from Type
 * the host has, the hardware address seen before and after, and the host's internet address. The
 * nested Builder collects fields through chained setters, and build passes the builder to the
 * private constructor. That constructor delegates to the public four-argument constructor and then
 * calls setBuilder. equals and hashCode use all four fields, so two indicators match only when
 * every field is equal or null on both sides.
 */
package detection.detection_contexts;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;

public final class ArpIndicator extends Message {

  /**
   * The constructors do not apply these defaults; any field left unset on the Builder is stored as
   * null.
   */
  public static final Type DEFAULT_TYPE = Type.GATEWAY;
  public static final String DEFAULT_PRIOR_HARDWARE_ADDRESS = "";
  public static final String DEFAULT_NEW_HARDWARE_ADDRESS = "";
  public static final String DEFAULT_INET_ADDRESS = "";

  @ProtoField(tag = 1, type = ENUM)
  public final Type type;

  @ProtoField(tag = 2, type = STRING)
  public final String prior_hardware_address;

  @ProtoField(tag = 3, type = STRING)
  public final String new_hardware_address;

  @ProtoField(tag = 4, type = STRING)
  public final String inet_address;

  /**
   * getValue returns the number given to each constant, and that number is what the ENUM field
   * carries. Numbering starts at 1, so no constant has the value 0.
   */
  public enum Type implements ProtoEnum {
    GATEWAY(1),
    DNS_SERVER(2);

    private final int value;

    private Type(int value) {
      this.value = value;
    }

    @Override public int getValue() {
      return value;
    }
  }

  private ArpIndicator(Builder builder) {
    this(builder.type, builder.prior_hardware_address, builder.new_hardware_address, builder.inet_address);
    setBuilder(builder);
  }

  public ArpIndicator(Type type, String prior_hardware_address, String new_hardware_address,
      String inet_address) {
    this.type = type;
    this.prior_hardware_address = prior_hardware_address;
    this.new_hardware_address = new_hardware_address;
    this.inet_address = inet_address;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ArpIndicator)) return false;
    ArpIndicator o = (ArpIndicator) other;
    return equals(type, o.type)
        && equals(prior_hardware_address, o.prior_hardware_address)
        && equals(new_hardware_address, o.new_hardware_address)
        && equals(inet_address, o.inet_address);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Enum hashCode is identity-based, so equal indicators can hash differently in separate JVM
      // runs. Within one process the cached value stays consistent.
      result = type != null ? type.hashCode() : 0;
      result = result * 37 + (prior_hardware_address != null ? prior_hardware_address.hashCode() : 0);
      result = result * 37 + (new_hardware_address != null ? new_hardware_address.hashCode() : 0);
      result = result * 37 + (inet_address != null ? inet_address.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<ArpIndicator> {

    public Type type;
    public String prior_hardware_address;
    public String new_hardware_address;
    public String inet_address;

    public Builder() {
    }

    /**
     * A null message leaves every field null, the same result as the no-argument constructor.
     */
    public Builder(ArpIndicator message) {
      super(message);
      if (message == null) return;
      this.type = message.type;
      this.prior_hardware_address = message.prior_hardware_address;
      this.new_hardware_address = message.new_hardware_address;
      this.inet_address = message.inet_address;
    }

    public Builder type(Type type) {
      this.type = type;
      return this;
    }

    public Builder prior_hardware_address(String prior_hardware_address) {
      this.prior_hardware_address = prior_hardware_address;
      return this;
    }

    public Builder new_hardware_address(String new_hardware_address) {
      this.new_hardware_address = new_hardware_address;
      return this;
    }

    public Builder inet_address(String inet_address) {
      this.inet_address = inet_address;
      return this;
    }

    @Override
    public ArpIndicator build() {
      return new ArpIndicator(this);
    }
  }
}
