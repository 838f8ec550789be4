// Stand-in for the vendor security SDK's Assessment, which no registry serves: one threat
// assessment from the security policy (its id, name, response kind and policy version), held
// as given; KnowledgeBase keeps them by id.
package com.peltara.security.threatnet.kb;

public class Assessment {

    /** Severities from lowest to highest. */
    public enum Severity {
        MODERATE,
        HIGH;

        public boolean atLeast(Severity other) {
            return compareTo(other) >= 0;
        }
    }

    private final long id;
    private final String name;
    private final String response;
    private final long policyVersion;

    public Assessment(long id, String name, String response, long policyVersion) {
        this.id = id;
        this.name = name;
        this.response = response;
        this.policyVersion = policyVersion;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getResponse() {
        return response;
    }

    public long getPolicyVersion() {
        return policyVersion;
    }
}
