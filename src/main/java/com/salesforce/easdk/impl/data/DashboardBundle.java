package com.salesforce.easdk.impl.data;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

/**
 * represents a dashboard response which may also carry components
 */
public class DashboardBundle {

    /**
     * The dashboard itself sits under "asset"; the other fields are support data returned with it.
     */
    @JsonProperty(value = "asset")
    private Dashboard asset;

    @JsonProperty(value = "components")
    private Map<String, Component> components;

    @JsonProperty(value = "datasets")
    private List<DataSet> datasets;

    @JsonProperty(value = "sobjects")
    private List<Object> sobjects;

    @JsonProperty(value = "xmds")
    private Map<String, Xmd> xmds;

    /**
     * handy getter for fetching the underlying dashboard object
     */
    public Dashboard getAsset() {
        // May be null if the response carried no asset.
        return asset;
    }

    /**
     * map of components, may be null
     */
    @Nullable
    public Map<String, Component> getComponents() {
        // Null when the response carried no components key, not an empty map.
        return components;
    }

    /**
     * represents datasets this visualization depends on
     */
    public List<DataSet> getDatasets() {
        // Null when the response carried no datasets key.
        return datasets;
    }

    /**
     * represents sobjects this visualization depends on
     */
    public List<Object> getSobjects() {
        return sobjects;
    }

    /**
     * map of XMD files for this visualization
     */
    public Map<String, Xmd> getXmds() {
        // Keys are taken as-is from the response, and the map is null when xmds is absent.
        return xmds;
    }
}
