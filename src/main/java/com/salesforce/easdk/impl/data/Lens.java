/*
 * Extends Dashboard with one more Jackson-bound value, the JSON "visualizationType" string.
 */
package com.salesforce.easdk.impl.data;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * POJO for Lens data structure
 */
public class Lens extends Dashboard {

    @JsonProperty("visualizationType")
    private String mVisualizationType;

    public String getVisualizationType() {
        // Null when the JSON lacks the key.
        return mVisualizationType;
    }

}
