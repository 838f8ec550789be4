// Stand-in for the vendor security SDK's Luci, which no registry serves. The real one is the VPN
// packet engine that LuciInterface drives, which can't be had; the code names only its two mode
// types, and none of their values, so they are empty here.
package com.peltara.net;

public class Luci {

    public enum SafeBrowsingMode {
    }

    public enum PrivateDnsInteropMode {
    }
}
