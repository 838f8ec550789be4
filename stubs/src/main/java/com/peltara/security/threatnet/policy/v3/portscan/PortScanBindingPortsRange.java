// Stand-in for the vendor security SDK's PortScanBindingPortsRange, which no registry serves: port
// ranges of the port scan policy bound to one assessment, held as given.
package com.peltara.security.threatnet.policy.v3.portscan;

import java.util.List;

public class PortScanBindingPortsRange {

    private final List<PortRange> portRangeList;
    private final long assessment;

    public PortScanBindingPortsRange(List<PortRange> portRangeList, long assessment) {
        this.portRangeList = portRangeList;
        this.assessment = assessment;
    }

    public List<PortRange> getPortRangeList() {
        return portRangeList;
    }

    public long getAssessment() {
        return assessment;
    }
}
