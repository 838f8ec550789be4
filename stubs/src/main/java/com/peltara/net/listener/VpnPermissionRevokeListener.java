// Stand-in for the vendor security SDK's VpnPermissionRevokeListener, which no registry serves. The code only
// hands one to LuciInterface and calls none of its methods, so it names none here.
package com.peltara.net.listener;

public interface VpnPermissionRevokeListener {
}
