// Stand-in for the vendor security SDK's ResourceData, which no registry serves: what the
// security database knows of one resource (its URI, name and first assessment), held as given.
package com.peltara.appssecurity.security;

import com.peltara.security.threatnet.kb.Assessment;

public class ResourceData {

    private final String uri;
    private final String name;
    private final Assessment firstAssessment;

    public ResourceData(String uri, String name, Assessment firstAssessment) {
        this.uri = uri;
        this.name = name;
        this.firstAssessment = firstAssessment;
    }

    public String getUri() {
        return uri;
    }

    public String getName() {
        return name;
    }

    public Assessment getFirstAssessment() {
        return firstAssessment;
    }
}
