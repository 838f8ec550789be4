package com.salesforce.chatter.branding.data;

import com.salesforce.androidsdk.selbedex.store.SelbeDex;

import org.json.JSONObject;

/**
 * Pojo to hold branding assets and their related data.
 */
public class BrandingAsset {

    public static final String BRANDING_ID_FIELD = "Id";
    public static final String BRANDING_PARENT_ID_FIELD = "CustomBrand.ParentId";
    public static final String BRANDING_ASSET_CATEGORY_FIELD = "AssetCategory";
    public static final String BRANDING_TEXT_ASSET_FIELD = "TextAsset";
    public static final String BRANDING_FOREIGN_ASSET_FIELD = "ForeignKeyAssetId";

    private String assetId;
    private String parentId;
    private String assetCategory;
    private String assetTextValue;
    private String assetRemoteDocId;

    private final JSONObject rawData;

    /** Conven.  Automatically picks up BRANDING_PARENT_ID_FIELD for parentId. */
    public BrandingAsset(JSONObject data) {
        // Reads the nested "CustomBrand.ParentId" path through SelbeDex.project; the cast
        // assumes that path holds a string or is absent.
        this(data, (String) SelbeDex.project(data, BRANDING_PARENT_ID_FIELD));
    }

    public BrandingAsset(JSONObject data, String parentId) {
        // optString turns a missing field into an empty string, so these fields are non-null after
        // construction unless a setter passes null.
        assetId = data.optString(BRANDING_ID_FIELD);
        this.parentId = parentId;
        assetCategory = data.optString(BRANDING_ASSET_CATEGORY_FIELD);
        assetTextValue = data.optString(BRANDING_TEXT_ASSET_FIELD);
        assetRemoteDocId = data.optString(BRANDING_FOREIGN_ASSET_FIELD);
        rawData = data;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getAssetCategory() {
        return assetCategory;
    }

    public void setAssetCategory(String assetCategory) {
        this.assetCategory = assetCategory;
    }

    public String getAssetTextValue() {
        return assetTextValue;
    }

    public void setAssetTextValue(String assetTextValue) {
        this.assetTextValue = assetTextValue;
    }

    public String getAssetRemoteDocId() {
        return assetRemoteDocId;
    }

    public void setAssetRemoteDocId(String assetRemoteDocId) {
        this.assetRemoteDocId = assetRemoteDocId;
    }

    public JSONObject getRawData() {
        return rawData;
    }

    @Override
    public String toString() {
        return String.format("category: [%s], text value: [%s], remote docId: [%s], rawData: [%s]",
                             assetCategory, assetTextValue, assetRemoteDocId, rawData); 
    }

    /**
     * Equal only when category, text value and remote doc id all match after trimming and the raw
     * JSON objects are equal; assetId and parentId are ignored, and any null field makes the
     * result false.
     */
    @Override
    public boolean equals(Object object) {
        boolean isEqual = false;

        if (object != null) {
            if (object instanceof BrandingAsset) {
                BrandingAsset obj = (BrandingAsset) object;
                if (this.assetCategory != null && obj.getAssetCategory() != null
                        && this.assetCategory.trim().equals(obj.getAssetCategory().trim())
                        && this.assetTextValue != null && obj.getAssetTextValue() != null
                        && this.assetTextValue.trim().equals(obj.getAssetTextValue().trim())
                        && this.assetRemoteDocId != null && obj.getAssetRemoteDocId() != null
                        && this.assetRemoteDocId.trim().equals(obj.getAssetRemoteDocId().trim())
                        && this.rawData != null && obj.getRawData() != null && this.rawData.equals(obj.getRawData())) {
                    isEqual = true;
                }
            }
        }

        return isEqual;
    }

    @Override
    public int hashCode() {
        // mix the category hash with the raw data hash
        int result = assetCategory.trim().hashCode();
        int ratio = 37;
        // Example: category hash 2 and raw hash 10 give 2 ^ (10 + 2 * 37) = 2 ^ 84 = 86.
        result ^= rawData.hashCode() + result * ratio;

        return result;
    }
}
