/*
 * Declares the operations a client performs on a Luci engine. It sets the engine up from a VPN
 * file descriptor, a VpnService and a safe-browsing mode, then feeds it VPN lifecycle events. It
 * also configures DNS servers, a DNS address mapping and a private-DNS mode, and turns ARP and
 * port-scan monitoring on, off or back to a reset state. Listeners can be registered for DNS
 * packets, URLs, network errors and permission revocation. Listener setters and the statistics and
 * info getters declare no LuciException, unlike the configuration and lifecycle calls.
 */
package com.peltara.net;

import android.net.VpnService;

import com.peltara.net.listener.ArpSpoofDetectionListener;
import com.peltara.net.listener.DnsPacketListener;
import com.peltara.net.listener.NetworkErrorListener;
import com.peltara.net.listener.PortScanDetectionListener;
import com.peltara.net.listener.UrlListener;
import com.peltara.net.listener.VpnPermissionRevokeListener;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract interface LuciInterface
{
  public abstract void destroy()
    throws LuciException;
  
  public abstract void disableArpMonitor()
    throws LuciException;
  
  public abstract void disablePortScan()
    throws LuciException;
  
  public abstract void enableArpMonitor(ArpSpoofDetectionListener listener)
    throws LuciException;
  
  public abstract void enablePortScan(PortScanDetectionListener listener)
    throws LuciException;
  
  public abstract int forceCloseFd(int fd)
    throws LuciException;
  
  public abstract LookoutVpnInfo getLookoutVpnInfo();
  
  public abstract Luci getLuci()
    throws LuciException;
  
  public abstract PortScanConfiguration getPortScanConfiguration();
  
  public abstract JSONObject getStatisticsJson();
  
  /**
   * Declares no checked exception, so a failure while handling the response cannot reach the
   * caller as a LuciException.
   */
  public abstract void handleDnsResponse(Tuple tuple, byte[] response, boolean flag);
  
  /**
   * Returns a Luci, like getLuci, but takes the descriptor, VpnService and safe-browsing mode as
   * inputs.
   */
  public abstract Luci initializeLuci(int fd, VpnService vpnService, Luci.SafeBrowsingMode safeBrowsingMode)
    throws LuciException;
  
  public abstract void notifyVpnPermissionRevoked();
  
  public abstract void resetArpMonitor()
    throws LuciException;
  
  public abstract void resetPortScan()
    throws LuciException;
  
  /**
   * Unlike resetArpMonitor and resetPortScan, this reset declares no LuciException.
   */
  public abstract void resetStatistics();
  
  public abstract void service()
    throws LuciException;
  
  /**
   * The listener setters declare no exception, so registering a listener does not depend on engine
   * state reported through LuciException.
   */
  public abstract void setDnsPacketListener(DnsPacketListener listener);
  
  public abstract void setDnsServerAddresses(List<InetAddress> addresses)
    throws LuciException;
  
  /**
   * Takes an address-to-address mapping, whereas setDnsServerAddresses takes only a list.
   */
  public abstract void setDnsVirtualizationTable(Map<InetAddress, InetAddress> table)
    throws LuciException;
  
  public abstract void setFd(int fd)
    throws LuciException;
  
  public abstract void setNetworkErrorListener(NetworkErrorListener listener);
  
  public abstract void setPrivateDnsInteropMode(Luci.PrivateDnsInteropMode mode)
    throws LuciException;
  
  public abstract void setSafebrowsingStatus(boolean enabled)
    throws LuciException;
  
  public abstract void setUrlListener(UrlListener listener);
  
  public abstract void setVpnDeconflictionValues(InetSocketAddress address1, InetSocketAddress address2, int value)
    throws LuciException;
  
  public abstract void setVpnPermissionRevokeListener(VpnPermissionRevokeListener listener);
  
  public abstract void stopService()
    throws LuciException;
  
  public abstract void vpnConnected()
    throws LuciException;
  
  public abstract void vpnDisconnected()
    throws LuciException;
  
  public abstract void vpnInitialize()
    throws LuciException;
}
