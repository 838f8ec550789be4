// Stand-in for the vendor security SDK's PortScanBindingPortsSample, which no registry serves:
// single ports of the port scan policy bound to one assessment, held as given.
package com.peltara.security.threatnet.policy.v3.portscan;

import java.util.List;

public class PortScanBindingPortsSample {

    private final List<Integer> ports;
    private final long assessment;

    public PortScanBindingPortsSample(List<Integer> ports, long assessment) {
        this.ports = ports;
        this.assessment = assessment;
    }

    public List<Integer> getPorts() {
        return ports;
    }

    public long getAssessment() {
        return assessment;
    }
}
