// Stand-in for the vendor security SDK's threat Classification enum, which no registry serves:
// the constants the code names.
package com.peltara.change.events.threat;

public enum Classification {
    ACTIVE_MITM,
    GATEWAY_ADDRESS_CHANGE,
    PORT_SCAN
}
