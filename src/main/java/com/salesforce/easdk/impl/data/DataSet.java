/*
 * Holds dataset metadata that Jackson reads from JSON, with each field bound to the key named in
 * its annotation, and serves it to home and asset lists through HomeListPojo. Most getters return
 * fields as parsed, but a few normalize them: the id is never null, the dataset type falls back to
 * "default", and the refresh date comes from the current version's last-modified date.
 * isLiveDataSet relies on that dataset-type fallback.
 */
package com.salesforce.easdk.impl.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.Date;

public class DataSet implements HomeListPojo {

    /**
     * isLiveDataSet compares against this ignoring case, so "live", "Live" and "LIVE" all count as
     * live.
     */
    private static final String LIVE = "live";

    @JsonProperty("createdBy")
    private WaveUser mCreatedBy;
    @JsonProperty("createdDate")
    private Date mCreatedDate;
    @JsonProperty("currentVersionCreatedBy")
    private WaveUser mCurrentVersionCreatedBy;
    @JsonProperty("currentVersionCreatedDate")
    private Date mCurrentVersionCreatedDate;
    @Nullable
    @JsonProperty("currentVersionId")
    private String mCurrentVersionId;
    @JsonProperty("currentVersionLastModifiedBy")
    private WaveUser mCurrentVersionLastModifiedBy;
    @JsonProperty("currentVersionLastModifiedDate")
    private Date mCurrentVersionLastModifiedDate;
    @JsonProperty("currentVersionUrl")
    private String mCurrentVersionUrl;
    @JsonProperty("folder")
    private AssetReference mFolder;
    @JsonProperty("id")
    private String mId;
    @JsonProperty("label")
    private String mLabel;
    @JsonProperty("lastAccessedDate")
    private Date mLastAccessedDate;
    @JsonProperty("lastModifiedBy")
    private WaveUser mLastModifiedBy;
    @JsonProperty("lastModifiedDate")
    private Date mLastModifiedDate;
    @JsonProperty("liveConnection")
    private JsonNode mLiveConnection;
    @JsonProperty("name")
    private String mName;
    @JsonProperty("namespace")
    private String mNamespace;
    @JsonProperty("permissions")
    private JsonNode mPermissions;
    @JsonProperty("type")
    private String mType;
    @JsonProperty("url")
    private String mUrl;
    @JsonProperty("visibility")
    private String mVisibility;
    /**
     * This field has no annotation of its own, so Jackson reaches it only through setDatasetType
     * and getDatasetType. Serializing an unset value therefore writes "default", not null.
     */
    @Nullable
    private String mDatasetType;

    @Override
    @Nullable
    public WaveUser getCreatedBy() {
        return mCreatedBy;
    }

    @Nullable
    public String getCurrentVersionId() {
        return mCurrentVersionId;
    }

    public Date getCurrentVersionLastModifiedDate() {
        return mCurrentVersionLastModifiedDate;
    }

    public String getCurrentVersionUrl() {
        return mCurrentVersionUrl;
    }

    public AssetReference getFolder() {
        return mFolder;
    }

    @NonNull
    public String getId() {
        // A missing id becomes an empty string, so callers can use string methods on the result
        // without a null check.
        return (mId != null) ? mId : "";
    }

    @Override
    @Nullable
    public String getLabel() {
        return mLabel;
    }

    public Date getLastAccessedDate() {
        return mLastAccessedDate;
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
        // A dataset's refresh time is taken as the moment its current version was last modified.
        // It is null whenever that date was absent from the JSON.
        return getCurrentVersionLastModifiedDate();
    }

    public String getName() {
        return mName;
    }

    public String getType() {
        return mType;
    }

    public String getUrl() {
        return mUrl;
    }

    @Override
    public boolean isVisibilityLimited() {
        // The constant is the receiver, so a null visibility gives false instead of throwing. The
        // match is case-sensitive, so "limited" also gives false.
        return VISIBILITY_LIMITED.equals(mVisibility);
    }

    /*mark this dataset as "live" or "default"*/
    @JsonSetter("datasetType")
    public void setDatasetType(@Nullable String type) {
        mDatasetType = type;
    }

    /*returns the dataset type, or "default" when none is set*/
    @JsonGetter("datasetType")
    @NonNull
    public String getDatasetType() {
        return mDatasetType != null ? mDatasetType : "default";
    }

    @Override
    @Nullable
    public String getDescription() {
        // Datasets carry no description field here, so this always returns null.
        return null;
    }

    public boolean isLiveDataSet() {
        // For example, a type of "LIVE" returns true, while a null type reads as "default" and
        // returns false.
        return LIVE.equalsIgnoreCase(getDatasetType());
    }

    @VisibleForTesting
    public void setCurrentVersionId(@Nullable String currentVersionId) {
        mCurrentVersionId = currentVersionId;
    }

    public void setId(String id) {
        mId = id;
    }


    @VisibleForTesting
    public void setName(String name) {
        mName = name;
    }
}
