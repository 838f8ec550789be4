// Stand-in for the vendor security SDK's PortRange, which no registry serves: a range of ports
// from the port scan policy, held as given.
package com.peltara.security.threatnet.policy.v3.portscan;

public class PortRange {

    private final int startPort;
    private final int endPort;

    public PortRange(int startPort, int endPort) {
        this.startPort = startPort;
        this.endPort = endPort;
    }

    public int getStartPort() {
        return startPort;
    }

    public int getEndPort() {
        return endPort;
    }
}
