/*
 * Immutable protocol-buffer message carrying VPN connection settings: local and remote addresses,
 * remote port and domain, a nested proxy configuration, a repeated list of DNS server addresses, a
 * routes string and a protocol type. The nested Builder gathers values, and build() constructs the
 * message through the builder constructor without checking any field. The DNS list is the only
 * field with special handling: it passes through Message.Builder.checkForNulls when set on the
 * builder, through Message.immutableCopyOf in the constructor, and through copyDnsIpAddress when a
 * builder is seeded from a message.
 */
package com.peltara.bluffdale.messages.security;

import com.peltara.bluffdale.enums.VpnProtocolType;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

final public class VpnConfiguration extends Message {

  public final static String DEFAULT_LOCAL_ADDRESS = "";
  public final static String DEFAULT_REMOTE_ADDRESS = "";
  public final static Integer DEFAULT_REMOTE_PORT = 0;
  public final static String DEFAULT_REMOTE_DOMAIN = "";
  /**
   * Unlike the others, this default is an empty list; no constructor here applies any of the
   * defaults, so unset fields stay null.
   */
  public final static List<String> DEFAULT_DNS_IP_ADDRESS = Collections.emptyList();
  public final static String DEFAULT_ROUTES = "";
  public final static VpnProtocolType DEFAULT_VPN_PROTOCOL_TYPE = VpnProtocolType.VPN_PROTOCOL_UNKNOWN;

  @ProtoField(tag = 1, type = Message.Datatype.STRING)
  final public String local_address;

  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  final public String remote_address;

  @ProtoField(tag = 3, type = Message.Datatype.INT32)
  final public Integer remote_port;

  @ProtoField(tag = 4, type = Message.Datatype.STRING)
  final public String remote_domain;

  /**
   * Holds the nested ProxyConfiguration message; equals and hashCode defer to that class's own
   * methods for it.
   */
  @ProtoField(tag = 5)
  final public ProxyConfiguration proxy_config;

  /**
   * REPEATED, so it may carry any number of addresses, including none.
   */
  @ProtoField(tag = 6, type = Message.Datatype.STRING, label = Message.Label.REPEATED)
  final public List<String> dns_ip_address;

  @ProtoField(tag = 7, type = Message.Datatype.STRING)
  final public String routes;

  @ProtoField(tag = 8, type = Message.Datatype.ENUM)
  final public VpnProtocolType vpn_protocol_type;

  private VpnConfiguration(VpnConfiguration.Builder builder) {
    this(builder.local_address, builder.remote_address, builder.remote_port, builder.remote_domain, builder.proxy_config, builder.dns_ip_address, builder.routes, builder.vpn_protocol_type);
    setBuilder(builder);
  }

  public VpnConfiguration(VpnConfiguration.Builder builder, byte b) {
    this(builder);
  }

  public VpnConfiguration(String local_address, String remote_address, Integer remote_port, String remote_domain, ProxyConfiguration proxy_config, List<String> dns_ip_address, String routes, VpnProtocolType vpn_protocol_type) {
    this.local_address = local_address;
    this.remote_address = remote_address;
    this.remote_port = remote_port;
    this.remote_domain = remote_domain;
    this.proxy_config = proxy_config;
    this.dns_ip_address = Message.immutableCopyOf(dns_ip_address);
    this.routes = routes;
    this.vpn_protocol_type = vpn_protocol_type;
  }

  /**
   * Raw-typed helper used by the builder's copy constructor; it returns whatever Message.copyOf
   * gives for the message's list.
   */
  public static List copyDnsIpAddress(List list) {
    return Message.copyOf(list);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VpnConfiguration)) return false;
    final VpnConfiguration proto = (VpnConfiguration) o;
    // The DNS list is compared as a List, so two messages with the same addresses in the same
    // order are equal, while a reordering makes them differ.
    return equals(local_address, proto.local_address) && equals(remote_address, proto.remote_address) && equals(remote_port, proto.remote_port) && equals(remote_domain, proto.remote_domain) && equals(proxy_config, proto.proxy_config) && equals(dns_ip_address, proto.dns_ip_address) && equals(routes, proto.routes) && equals(vpn_protocol_type, proto.vpn_protocol_type);
  }

  @Override
  public final int hashCode() {
    // A null DNS list contributes 1 instead of 0, so a message with every field null hashes to 1 *
    // 37 * 37 = 1369, since two fields follow the list. The value is cached in the inherited
    // hashCode field, with 0 meaning not yet computed.
    int hc = this.hashCode;
    if (hc == 0) {
      hc = ((local_address != null) ? local_address.hashCode() : 0);
      hc = hc * 37 + ((remote_address != null) ? remote_address.hashCode() : 0);
      hc = hc * 37 + ((remote_port != null) ? remote_port.hashCode() : 0);
      hc = hc * 37 + ((remote_domain != null) ? remote_domain.hashCode() : 0);
      hc = hc * 37 + ((proxy_config != null) ? proxy_config.hashCode() : 0);
      hc = hc * 37 + ((dns_ip_address != null) ? dns_ip_address.hashCode() : 1);
      hc = hc * 37 + ((routes != null) ? routes.hashCode() : 0);
      hc = hc * 37 + ((vpn_protocol_type != null) ? vpn_protocol_type.hashCode() : 0);
      this.hashCode = hc;
    }
    return hc;
  }

  final public static class Builder extends Message.Builder<VpnConfiguration> {

    public String local_address;
    public String remote_address;
    public Integer remote_port;
    public String remote_domain;
    public ProxyConfiguration proxy_config;
    public List<String> dns_ip_address;
    public String routes;
    public VpnProtocolType vpn_protocol_type;

    public Builder() {
    }

    /**
     * A null message leaves every field null; otherwise each field is copied across, and the DNS
     * list goes through copyDnsIpAddress.
     */
    public Builder(VpnConfiguration message) {
      super(message);
      if (message == null) return;
      this.local_address = message.local_address;
      this.remote_address = message.remote_address;
      this.remote_port = message.remote_port;
      this.remote_domain = message.remote_domain;
      this.proxy_config = message.proxy_config;
      this.dns_ip_address = VpnConfiguration.copyDnsIpAddress(message.dns_ip_address);
      this.routes = message.routes;
      this.vpn_protocol_type = message.vpn_protocol_type;
    }

    public final Builder local_address(String local_address) {
      this.local_address = local_address;
      return this;
    }

    public final Builder remote_address(String remote_address) {
      this.remote_address = remote_address;
      return this;
    }

    public final Builder remote_port(Integer remote_port) {
      this.remote_port = remote_port;
      return this;
    }

    public final Builder remote_domain(String remote_domain) {
      this.remote_domain = remote_domain;
      return this;
    }

    public final Builder proxy_config(ProxyConfiguration proxy_config) {
      this.proxy_config = proxy_config;
      return this;
    }

    /**
     * Replaces any earlier list outright; no call here appends a single address.
     */
    public final Builder dns_ip_address(List<String> dns_ip_address) {
      this.dns_ip_address = Message.Builder.checkForNulls(dns_ip_address);
      return this;
    }

    public final Builder routes(String routes) {
      this.routes = routes;
      return this;
    }

    public final Builder vpn_protocol_type(VpnProtocolType vpn_protocol_type) {
      this.vpn_protocol_type = vpn_protocol_type;
      return this;
    }

    /**
     * No field is REQUIRED, so an empty builder yields a message whose fields are all null, apart
     * from whatever Message.immutableCopyOf returns for the null DNS list.
     */
    @Override
    public final VpnConfiguration build() {
      return new VpnConfiguration(this, (byte) 0);
    }
  }
}
