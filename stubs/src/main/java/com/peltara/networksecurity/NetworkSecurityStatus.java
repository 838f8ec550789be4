// Stand-in for the vendor security SDK's NetworkSecurityStatus, which no registry serves: the
// outcome of one network probe, held as given.
package com.peltara.networksecurity;

import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.bluffdale.messages.security.NetworkContext;
import com.peltara.bluffdale.messages.security.ProbingResult;

import java.util.List;

public class NetworkSecurityStatus {

    private final List<ProbingResult> probingResults;
    private final ProbingTrigger probingTrigger;
    private final List<AnomalousProperties> anomalousProperties;
    private final NetworkContext networkContext;

    public NetworkSecurityStatus(List<ProbingResult> probingResults, ProbingTrigger probingTrigger,
            List<AnomalousProperties> anomalousProperties, NetworkContext networkContext) {
        this.probingResults = probingResults;
        this.probingTrigger = probingTrigger;
        this.anomalousProperties = anomalousProperties;
        this.networkContext = networkContext;
    }

    public List<ProbingResult> getProbingResults() {
        return probingResults;
    }

    public ProbingTrigger getProbingTrigger() {
        return probingTrigger;
    }

    public List<AnomalousProperties> getAnomalousProperties() {
        return anomalousProperties;
    }

    public NetworkContext getNetworkContext() {
        return networkContext;
    }
}
