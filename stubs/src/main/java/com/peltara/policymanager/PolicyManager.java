// Stand-in for the vendor security SDK's PolicyManager, which no registry serves. The real one
// holds the security policy that the vendor's threat cloud sends, which can't be had: this one
// looks assessments up in the app's KnowledgeBase and holds no port scan bindings.
package com.peltara.policymanager;

import com.peltara.security.threatnet.kb.Assessment;
import com.peltara.security.threatnet.kb.KnowledgeBase;
import com.peltara.security.threatnet.policy.v3.portscan.PortScanBindings;

public class PolicyManager {

    /** @return the KnowledgeBase's assessment of that id, or null when it has none. */
    public Assessment getAssessmentById(long assessmentId) {
        return KnowledgeBase.getInstance().getAssessmentById(assessmentId);
    }

    /** @return null: no port scan policy is held. */
    public PortScanBindings getPortScanBindings() {
        return null;
    }
}
