/*
 * Jackson-bound org record that holds an id, an instance URL and a label.
 */
package com.salesforce.easdk.impl.data;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * POJO for the authenticated user's org.
 */

public class Organization {
    @JsonIgnore
    public static final String BINDING_INSTANCE_URL = "{{instanceUrl}}";

    @JsonIgnore
    public static final String BINDING_LABEL = "{{label}}";

    @JsonIgnore
    public static final String BINDING_ID = "{{orgId}}";

    @JsonProperty("id")
    private String mId;

    @JsonProperty("instanceUrl")
    private String mInstanceUrl;

    @JsonProperty("label")
    private String mLabel;

    public String getId() {
        return mId;
    }

    public String getInstanceUrl() {
        return mInstanceUrl;
    }

    public String getLabel() {
        return mLabel;
    }
}
