package com.salesforce.easdk.impl.data;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * represents a link from a dashboard/lens to one of the resources it may use
 */
public class AssetReference {
    /**
     * All fields are filled by Jackson from the keys named here; any key absent in the JSON leaves
     * its field null.
     */
    @JsonProperty("alias") private String mAlias;
    @JsonProperty("id") private String mId;
    @JsonProperty("label") private String mLabel;
    @JsonProperty("name") private String mName;
    @JsonProperty("url") private String mUrl;

    /**
     * Getter to return the Alias of the referenced asset
     *
     * @return String value of the referenced asset Alias
     */
    public String getAlias() {
        // May return null when the alias key was absent.
        return mAlias;
    }

    /**
     * Getter to return the Id of the referenced asset
     *
     * @return String value of the referenced asset Id
     */
    public String getId() {
        return mId;
    }

    /**
     * Getter to return the Label of the referenced asset
     *
     * @return String value of the referenced asset Label
     */
    public String getLabel() {
        return mLabel;
    }

    /**
     * Getter to return the Name of the referenced asset
     *
     * @return String value of the referenced asset Name
     */
    public String getName() {
        return mName;
    }

    /**
     * Getter to return the URL of the referenced asset
     *
     * @return String value of the referenced asset URL
     */
    public String getUrl() {
        // May return null when the url key was absent.
        return mUrl;
    }
}
