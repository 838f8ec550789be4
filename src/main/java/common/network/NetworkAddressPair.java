/*
 * Holds one MAC address and one IP address as two optional string fields of a Wire protocol-buffer
 * message, tagged 1 and 2. Instances are immutable; they come either from the public constructor
 * or from the nested Builder, whose build method hands itself to the private constructor.
 */
package common.network;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class NetworkAddressPair extends Message {

  /**
   * Neither constructor applies this empty-string default, so a field left unset stays null.
   */
  public static final String DEFAULT_MAC_ADDRESS = "";
  public static final String DEFAULT_IP_ADDRESS = "";

  @ProtoField(tag = 1, type = STRING)
  public final String mac_address;

  @ProtoField(tag = 2, type = STRING)
  public final String ip_address;

  private NetworkAddressPair(Builder builder) {
    this(builder.mac_address, builder.ip_address);
    setBuilder(builder);
  }

  public NetworkAddressPair(String mac_address, String ip_address) {
    this.mac_address = mac_address;
    this.ip_address = ip_address;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NetworkAddressPair)) return false;
    NetworkAddressPair o = (NetworkAddressPair) other;
    return equals(mac_address, o.mac_address)
        && equals(ip_address, o.ip_address);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means it has not been computed
    // yet. For mac "a" (hash 97) and a null ip, the result is 97*37+0 = 3589. A pair with both
    // fields null hashes to 0, so it is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = mac_address != null ? mac_address.hashCode() : 0;
      result = result * 37 + (ip_address != null ? ip_address.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<NetworkAddressPair> {

    public String mac_address;
    public String ip_address;

    public Builder() {
    }

    public Builder(NetworkAddressPair message) {
      super(message);
      if (message == null) return;
      this.mac_address = message.mac_address;
      this.ip_address = message.ip_address;
    }

    public Builder mac_address(String mac_address) {
      this.mac_address = mac_address;
      return this;
    }

    public Builder ip_address(String ip_address) {
      this.ip_address = ip_address;
      return this;
    }

    @Override
    public NetworkAddressPair build() {
      return new NetworkAddressPair(this);
    }
  }

}
