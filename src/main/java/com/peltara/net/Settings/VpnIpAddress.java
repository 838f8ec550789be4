/*
 * Holds an IP address string and its prefix length; neither value is validated, and neither can be
 * changed after construction.
 */
package com.peltara.net.Settings;

public class VpnIpAddress
{
  private String ipAddress;
  private int prefixLength;
  
  public VpnIpAddress(String ipAddress, int prefixLength)
  {
    this.ipAddress = ipAddress;
    this.prefixLength = prefixLength;
  }
  
  public String getIpAddress()
  {
    return this.ipAddress;
  }
  
  public int getPrefixLength()
  {
    return this.prefixLength;
  }
  
  public String toString()
  {
    return "IP address: " + this.ipAddress + "prefix length: " + this.prefixLength;
  }
}
