package com.salesforce.easdk.impl.data;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * POJO for consuming Wave query/builder steps in dataset.
 */
public class Query {

    @JsonProperty("query")
    private String mQuery;

    /**
     * A boxed Double, so it stays null when the payload has no saqlVersion.
     */
    @JsonProperty("saqlVersion")
    private Double mSaqlVersion;

    public String getQuery() {
        return mQuery;
    }

    public Double getSaqlVersion() {
        return mSaqlVersion;
    }

}
