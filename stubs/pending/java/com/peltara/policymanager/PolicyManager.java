// Stand-in for the vendor security SDK's PolicyManager, which no registry serves. The real one
// holds the security policy that the vendor's threat cloud sends, which can't be had: this one
// holds no policy, so it finds no assessment and no port scan bindings.
package com.peltara.policymanager;

import com.peltara.security.threatnet.kb.Assessment;
import com.peltara.security.threatnet.policy.v3.portscan.PortScanBindings;

public class PolicyManager {

    /** @return null: no policy is held. */
    public Assessment getAssessmentById(long assessmentId) {
        return null;
    }

    /** @return null: no policy is held. */
    public PortScanBindings getPortScanBindings() {
        return null;
    }
}
