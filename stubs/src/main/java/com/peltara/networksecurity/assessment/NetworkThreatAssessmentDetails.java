// Stand-in for the vendor security SDK's NetworkThreatAssessmentDetails, which no registry serves:
// the assessment id, response and policy version found for one network threat.
package com.peltara.networksecurity.assessment;

import com.peltara.bluffdale.enums.Response;

public class NetworkThreatAssessmentDetails {

    public final long assessmentId;
    public final Response response;
    public final long policyVersion;

    public NetworkThreatAssessmentDetails(long assessmentId, Response response, long policyVersion) {
        this.assessmentId = assessmentId;
        this.response = response;
        this.policyVersion = policyVersion;
    }
}
