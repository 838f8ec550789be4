/*
 * Exposes allowed and blocked port lists and a threshold, with a reset.
 */
package com.peltara.net;

public abstract interface PortScanConfiguration
{
  public abstract int[] getAllowedPorts();
  
  public abstract int[] getBlockedPorts();
  
  public abstract int getThreshold();
  
  public abstract void reset();
}
