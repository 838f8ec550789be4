/*
 * Holds the dataset block of an xmd, filled by Jackson from the JSON keys named on each field, and
 * reached through Xmd.getXmdDataset. It offers getters only, so its values are fixed after
 * parsing.
 */
package com.salesforce.easdk.impl.data;

import com.fasterxml.jackson.annotation.JsonProperty;

public class XmdDataset {
    @JsonProperty("connector")
    private String mConnector;

    @JsonProperty("origin")
    private String mOrigin;

    @JsonProperty("description")
    private String mDescription;

    @JsonProperty("fullyQualifiedName")
    private String mFullyQualifiedName;

    public String getConnector() {
        return mConnector;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getFullyQualifiedName() {
        return mFullyQualifiedName;
    }

    public String getOrigin() {
        return mOrigin;
    }
}
