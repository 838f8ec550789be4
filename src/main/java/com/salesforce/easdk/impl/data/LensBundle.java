/*
 * Jackson-bound bundle that groups one lens asset with lists of sobjects and datasets and a
 * string-keyed map of Xmd values. The getters return the stored objects, which are null when their
 * key is missing.
 */
package com.salesforce.easdk.impl.data;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

/**
 * POJO for Lens Bundle JSONification
 */
public class LensBundle {

    @JsonProperty("asset")
    private Lens asset;

    @JsonProperty("sobjects")
    private List<Object> sobjects;

    @JsonProperty("datasets")
    private List<DataSet> datasets;

    @JsonProperty("xmds")
    private Map<String, Xmd> xmds;

    public Lens getAsset() {
        return asset;
    }

    public List<DataSet> getDatasets() {
        return datasets;
    }

    public Map<String, Xmd> getXmds() {
        return xmds;
    }
}
