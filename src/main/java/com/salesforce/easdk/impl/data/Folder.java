/*
 * Holds folder metadata that Jackson reads from JSON and serves it to home and asset lists through
 * HomeListPojo. Every field except the private-app flag is bound to a JSON key. That flag is
 * ignored by Jackson and changes only through setPrivateApp. Unlike DataSet, getId returns the raw
 * field and may be null. The refresh date and limited-visibility answers are fixed values, not
 * read from the data.
 */
package com.salesforce.easdk.impl.data;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.Date;

public class Folder implements HomeListPojo {

    @JsonProperty("applicationStatus")
    private String mApplicationStatus;
    @JsonProperty("assetIcon")
    private String mAssetIcon;
    @JsonProperty("assetIconUrl")
    private String mAssetIconUrl;
    @JsonProperty("assetSharingUrl")
    private String mAssetSharingUrl;
    @JsonProperty("createdBy")
    private WaveUser mCreatedBy;
    @JsonProperty("createdDate")
    private Date mCreatedDate;
    @JsonProperty("description")
    private String mDescription;
    @JsonProperty("icon")
    private AssetReference mIcon;
    @JsonProperty("id")
    private String mId;
    /**
     * Starts false and is never filled from JSON, even if the payload has a matching key. Only
     * setPrivateApp changes it.
     */
    @JsonIgnore
    private boolean mIsPrivateApp;
    @JsonProperty("label")
    private String mLabel;
    @JsonProperty("lastAccessedDate")
    private Date mLastAccessedDate;
    @JsonProperty("lastModifiedBy")
    private WaveUser mLastModifiedBy;
    @JsonProperty("lastModifiedDate")
    private Date mLastModifiedDate;
    @JsonProperty("name")
    private String mName;
    @JsonProperty("namespace")
    private String mNamespace;
    @JsonProperty("permissions")
    private JsonNode mPermissions;
    @JsonProperty("shares")
    private JsonNode mShares;
    @JsonProperty("type")
    private String mType;
    @JsonProperty("url")
    private String mUrl;

    @Override
    @Nullable
    public WaveUser getCreatedBy() {
        return mCreatedBy;
    }

    @Override
    @Nullable
    public String getDescription() {
        return mDescription;
    }

    public AssetReference getIcon() {
        return mIcon;
    }

    public String getId() {
        return mId;
    }

    @Override
    @Nullable
    public String getLabel() {
        return mLabel;
    }

    public WaveUser getLastModifiedBy() {
        return mLastModifiedBy;
    }

    public Date getLastModifiedDate() {
        return mLastModifiedDate;
    }

    @Override
    @Nullable
    public Date getLastRefreshDate() {
        // Folders have no refresh time, so this always returns null.
        return null;
    }

    public String getName() {
        return mName;
    }

    public String getNamespace() {
        return mNamespace;
    }

    public JsonNode getPermissions() {
        return mPermissions;
    }

    public JsonNode getShares() {
        return mShares;
    }

    public String getType() {
        return mType;
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean isPrivateApp() {
        return mIsPrivateApp;
    }

    public void setId(String id) {
        // Overwrites the parsed id; setLabel below does the same for the label.
        mId = id;
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    public void setPrivateApp(boolean isPrivateApp) {
        mIsPrivateApp = isPrivateApp;
    }

    @Override
    public boolean isVisibilityLimited() {
        // Always false, whatever the JSON holds, because folders keep no visibility field to
        // compare against VISIBILITY_LIMITED.
        return false;
    }
}
