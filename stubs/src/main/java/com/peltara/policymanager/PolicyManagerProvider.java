// Stand-in for the vendor security SDK's PolicyManagerProvider, which no registry serves. As no
// policy comes from the vendor's threat cloud here, the policy version is always 0.
package com.peltara.policymanager;

public class PolicyManagerProvider {

    public long getSecurityV3PolicyVersion() {
        return 0L;
    }
}
