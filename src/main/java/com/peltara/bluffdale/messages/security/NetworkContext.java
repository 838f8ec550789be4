package com.peltara.bluffdale.messages.security;

import com.peltara.bluffdale.enums.NetworkConnectionType;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;
import static com.squareup.wire.Message.Label.REQUIRED;

/**
 * A summary of the device's connection state.
 */
    public final class NetworkContext extends Message {

            /**
             * Defaults for unset fields; connected defaults to true, so a reader should treat a
             * missing value as connected.
             */
            public static final NetworkConnectionType DEFAULT_NETWORK_TYPE = NetworkConnectionType.NETWORK_CONNECTION_TYPE_UNKNOWN;
    public static final String DEFAULT_NETWORK_NAME = "";
    public static final String DEFAULT_WIFI_BSSID = "";
    public static final String DEFAULT_ACCESS_POINT_HOSTNAME = "";
    /**
     * The shared empty list is immutable, so callers must not try to add to it.
     */
    public static final List<String> DEFAULT_DNS_IP_ADDRESS = Collections.emptyList();
    public static final Boolean DEFAULT_CONNECTED = true;

    /**
     * The connection type in use by the device at the time of capture.
     */
    @ProtoField(label = REQUIRED, tag = 1, type = ENUM)
    public final NetworkConnectionType network_type;

    /**
     * The network name in use by the device at the time of capture
     */
    @ProtoField(tag = 2, type = STRING)
    public final String network_name;

    /**
     * The mac address of the BSSID of this AP
     */
    @ProtoField(tag = 3, type = STRING)
    public final String wifi_bssid;

    /**
     * The HTTP Proxy Configuration
     */
    @ProtoField(tag = 4)
    public final ProxyConfiguration proxy_config;

    /**
     * The IPv4 or IPv6 addresses of the DNS servers in use.
     */
    @ProtoField(label = REPEATED, tag = 5, type = STRING)
    public final List<String> dns_ip_address;

    /**
     * The VPN Configuration
     */
    @ProtoField(tag = 6)
    public final VpnConfiguration vpn_configuration;

    /**
     * The hostname of the wireless access point the device is connected to.
     */
    @ProtoField(tag = 7, type = STRING)
    public final String access_point_hostname;

    /**
     * Whether the interface is connected to some network
     */
    @ProtoField(tag = 8, type = BOOL)
    public final Boolean connected;

    /**
     * Only network_type is required, and this constructor does not enforce it; only the builder
     * does.
     */
    public NetworkContext(NetworkConnectionType network_type, String network_name, String wifi_bssid, ProxyConfiguration proxy_config, List<String> dns_ip_address, VpnConfiguration vpn_configuration, String access_point_hostname, Boolean connected) {
        this.network_type = network_type;
        this.network_name = network_name;
        this.wifi_bssid = wifi_bssid;
        this.proxy_config = proxy_config;
        // The list is copied into an immutable form, so later changes to the caller's list do not
        // change the message.
        this.dns_ip_address = immutableCopyOf(dns_ip_address);
        this.vpn_configuration = vpn_configuration;
        this.access_point_hostname = access_point_hostname;
        this.connected = connected;
    }

    private NetworkContext(Builder builder) {
        this(builder.network_type, builder.network_name, builder.wifi_bssid, builder.proxy_config, builder.dns_ip_address, builder.vpn_configuration, builder.access_point_hostname, builder.connected);
        // Keeps the builder's unknown fields; it runs after the fields are assigned.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof NetworkContext)) return false;
        NetworkContext o = (NetworkContext) other;
        return equals(network_type, o.network_type)
                && equals(network_name, o.network_name)
                && equals(wifi_bssid, o.wifi_bssid)
                && equals(proxy_config, o.proxy_config)
                && equals(dns_ip_address, o.dns_ip_address)
                && equals(vpn_configuration, o.vpn_configuration)
                && equals(access_point_hostname, o.access_point_hostname)
                && equals(connected, o.connected);
    }

    @Override
    public int hashCode() {
        // The hash is cached after the first computation; 0 means not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = network_type != null ? network_type.hashCode() : 0;
            result = result * 37 + (network_name != null ? network_name.hashCode() : 0);
            result = result * 37 + (wifi_bssid != null ? wifi_bssid.hashCode() : 0);
            result = result * 37 + (proxy_config != null ? proxy_config.hashCode() : 0);
            // A null list adds 1 rather than 0, unlike the other fields, so a null list and an
            // empty list (hash 1) give the same value here.
            result = result * 37 + (dns_ip_address != null ? dns_ip_address.hashCode() : 1);
            result = result * 37 + (vpn_configuration != null ? vpn_configuration.hashCode() : 0);
            result = result * 37 + (access_point_hostname != null ? access_point_hostname.hashCode() : 0);
            result = result * 37 + (connected != null ? connected.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<NetworkContext> {

      public NetworkConnectionType network_type;
      public String network_name;
      public String wifi_bssid;
      public ProxyConfiguration proxy_config;
      public List<String> dns_ip_address;
      public VpnConfiguration vpn_configuration;
      public String access_point_hostname;
      public Boolean connected;

      public Builder() {
        super();
      }

      public Builder(NetworkContext message) {
        super(message);
        if (message == null) return;
        this.network_type = message.network_type;
        this.network_name = message.network_name;
        this.wifi_bssid = message.wifi_bssid;
        this.proxy_config = message.proxy_config;
        // The builder gets its own copy of the list, so editing the builder's list does not affect
        // the source message.
        this.dns_ip_address = copyOf(message.dns_ip_address);
        this.vpn_configuration = message.vpn_configuration;
        this.access_point_hostname = message.access_point_hostname;
        this.connected = message.connected;
      }

      /**
       * The connection type in use by the device at the time of capture.
       */
      public Builder network_type(NetworkConnectionType network_type) {
        this.network_type = network_type;
        return this;
      }

      /**
       * The network name in use by the device at the time of capture
       */
      public Builder network_name(String network_name) {
        this.network_name = network_name;
        return this;
      }

      /**
       * The mac address of the BSSID of this AP
       */
      public Builder wifi_bssid(String wifi_bssid) {
        this.wifi_bssid = wifi_bssid;
        return this;
      }

      /**
       * The HTTP Proxy Configuration
       */
      public Builder proxy_config(ProxyConfiguration proxy_config) {
        this.proxy_config = proxy_config;
        return this;
      }

      /**
       * The IPv4 or IPv6 addresses of the DNS servers in use.
       */
      public Builder dns_ip_address(List<String> dns_ip_address) {
        // A list with a null element is rejected here, so the built message never holds null
        // entries.
        this.dns_ip_address = checkForNulls(dns_ip_address);
        return this;
      }

      /**
       * The VPN Configuration
       */
      public Builder vpn_configuration(VpnConfiguration vpn_configuration) {
        this.vpn_configuration = vpn_configuration;
        return this;
      }

      /**
       * The hostname of the wireless access point the device is connected to.
       */
      public Builder access_point_hostname(String access_point_hostname) {
        this.access_point_hostname = access_point_hostname;
        return this;
      }

      /**
       * Whether the interface is connected to some network
       */
      public Builder connected(Boolean connected) {
        this.connected = connected;
        return this;
      }

      @Override
      public NetworkContext build() {
        // Throws when network_type is unset, before any message is created.
        checkRequiredFields();
        return new NetworkContext(this);
      }
    }
}
