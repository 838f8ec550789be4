// Stand-in for the vendor security SDK's PortScanBindings, which no registry serves: the port scan
// policy's UDP and TCP bindings, held as given.
package com.peltara.security.threatnet.policy.v3.portscan;

import java.util.List;

public class PortScanBindings {

    private final List<PortScanBindingPortsSample> udpRequiredPortSamples;
    private final List<PortScanBindingPortsRange> udpPortRanges;
    private final List<PortScanBindingPortsSample> tcpRequiredPortSamples;
    private final List<PortScanBindingPortsRange> tcpPortRanges;

    public PortScanBindings(List<PortScanBindingPortsSample> udpRequiredPortSamples,
            List<PortScanBindingPortsRange> udpPortRanges,
            List<PortScanBindingPortsSample> tcpRequiredPortSamples,
            List<PortScanBindingPortsRange> tcpPortRanges) {
        this.udpRequiredPortSamples = udpRequiredPortSamples;
        this.udpPortRanges = udpPortRanges;
        this.tcpRequiredPortSamples = tcpRequiredPortSamples;
        this.tcpPortRanges = tcpPortRanges;
    }

    public List<PortScanBindingPortsSample> getUdpRequiredPortSamples() {
        return udpRequiredPortSamples;
    }

    public List<PortScanBindingPortsRange> getUdpPortRanges() {
        return udpPortRanges;
    }

    public List<PortScanBindingPortsSample> getTcpRequiredPortSamples() {
        return tcpRequiredPortSamples;
    }

    public List<PortScanBindingPortsRange> getTcpPortRanges() {
        return tcpPortRanges;
    }
}
