package com.salesforce.mocha.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The server's verdict on one @mention of a record: validationStatus is "OK" when the mentioned
 * record may be mentioned there.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MentionValidation {

    public String recordId;

    public String validationStatus;

    @Override
    public String toString() {
        return "MentionValidation [recordId=" + recordId + ", validationStatus=" + validationStatus + "]";
    }
}
