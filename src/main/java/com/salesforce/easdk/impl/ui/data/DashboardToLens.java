/*
 * Carries the step, widget, query and result data needed to open a dashboard widget as a lens,
 * assembled through the nested Builder. Builder.build retains a reference on each of the four
 * JSValue fields, and disposeJSValues releases those same four, so each built instance should be
 * disposed exactly once when it is no longer used. The public static sLensHolder field can hold
 * one instance for shared access.
 */
package com.salesforce.easdk.impl.ui.data;

import app.runtime.JSValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Collections;
import java.util.Map;

public class DashboardToLens {
    
    /**
     * Replacing or clearing this slot does not release the held instance's JS values; disposal
     * stays with the caller.
     */
    public static @Nullable DashboardToLens sLensHolder;
    private final @NonNull MetadataBundle mMetadataBundle;
    private final JsonNode mWidgetJson;
    private final JsonNode mStepJson;
    /**
     * The four JSValue fields hold references retained in Builder.build; the bundle, JSON nodes
     * and map are not reference-counted here.
     */
    private final JSValue mQueryJson;
    private final JSValue mLastResultQueryInfo;
    private final JSValue mDateVersion;
    private final @NonNull Map<String, Object> mAssetExtendedMetadata;
    private final JSValue mLastResultMetadata;
    
    private DashboardToLens(@NonNull MetadataBundle metadataBundle, JsonNode stepJson, JsonNode widgetJson, JSValue queryJson, JSValue lastResultQueryInfo, JSValue dateVersion, @NonNull Map<String, Object> assetExtendedMetadata, JSValue lastResultMetadata) {
        mMetadataBundle = metadataBundle;
        mWidgetJson = widgetJson;
        mStepJson = stepJson;
        mQueryJson = queryJson;
        mLastResultQueryInfo = lastResultQueryInfo;
        mDateVersion = dateVersion;
        mAssetExtendedMetadata = assetExtendedMetadata;
        mLastResultMetadata = lastResultMetadata;
    }

    /**
     * Call at most once per instance, matching the single retain per value taken in build.
     */
    public void disposeJSValues(){
        mQueryJson.releaseReference();
        mLastResultQueryInfo.releaseReference();
        mDateVersion.releaseReference();
        mLastResultMetadata.releaseReference();
    }
    
    public @NonNull Map<String, Object> getAssetExtendedMetadata() { return mAssetExtendedMetadata; }
    
    public JSValue getDateVersion() { return mDateVersion; }
    
    public @NonNull JSValue getLastResultMetadata() { return mLastResultMetadata; }
    
    public JSValue getLastResultQueryInfo() { return mLastResultQueryInfo; }
    
    public @NonNull MetadataBundle getMetadataBundle() { return mMetadataBundle; }
    
    public JSValue getQueryJson() { return mQueryJson; }
    
    public @Nullable JsonNode getStepJson() { return mStepJson; }
    
    public @Nullable JsonNode getWidgetJson() { return mWidgetJson; }
    
    /**
     * Because build dereferences the query and query-info values, any instance reaching here has
     * them non-null, so in practice the result depends on the step and widget JSON.
     */
    public boolean hasValidData() {
        return this.mStepJson != null
                && this.mWidgetJson != null
                && this.mQueryJson != null
                && this.mLastResultQueryInfo != null;
    }
    
    public static class Builder {
        /**
         * Defaults to an empty immutable map so the built instance's non-null map holds when the
         * setter is never called.
         */
        @NonNull private Map<String, Object> mAssetExtendedMetadata = Collections.EMPTY_MAP;
        private JSValue mDateVersion;
        private JSValue mLastResultMetadata;
        private JSValue mLastResultQueryInfo;
       /**
        * Has no default, so set it before build, since the built instance exposes it as non-null.
        */
       MetadataBundle mMetadataBundle;
        private JSValue mQueryJson;
        private JsonNode mStepJson;
        private JsonNode mWidgetJson;
        
        /**
         * All four JSValue setters must be called with non-null values first, because each value
         * is retained here and a null one throws NullPointerException before the instance is
         * created.
         */
        public DashboardToLens build() {
            // Keep the JS values alive for the lifetime of the built instance
            mQueryJson.retainReference();
            mLastResultQueryInfo.retainReference();
            mDateVersion.retainReference();
            mLastResultMetadata.retainReference();
            return new DashboardToLens(mMetadataBundle, mStepJson, mWidgetJson, mQueryJson, mLastResultQueryInfo, mDateVersion, mAssetExtendedMetadata, mLastResultMetadata);
        }
        
        public Builder setAssetExtendedMetadata(@NonNull Map<String, Object> assetExtendedMetadata) {
            this.mAssetExtendedMetadata = assetExtendedMetadata;
            return this;
        }
    
        public Builder setDateVersion(JSValue dateVersion) {
            this.mDateVersion = dateVersion;
            return this;
        }
    
        public Builder setLastResultMetadata(@NonNull JSValue lastResultMetadata) {
            this.mLastResultMetadata = lastResultMetadata;
            return this;
        }
        
        public Builder setLastResultQueryInfo(JSValue lastResultQueryInfo) {
            this.mLastResultQueryInfo = lastResultQueryInfo;
            return this;
        }
    
        public Builder setMetadataBundle(@NonNull MetadataBundle metadataBundle) {
            mMetadataBundle = metadataBundle;
            return this;
        }
    
        public Builder setQueryJson(JSValue queryJson) {
            this.mQueryJson = queryJson;
            return this;
        }
    
        public Builder setStepJson(JsonNode stepJson) {
            mStepJson = stepJson;
            return this;
        }
    
        public Builder setWidgetJson(JsonNode widgetJson) {
            mWidgetJson = widgetJson;
            return this;
        }
    }
}
