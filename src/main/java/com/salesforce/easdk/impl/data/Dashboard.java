package com.salesforce.easdk.impl.data;

import app.runtime.JsonMapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.MissingNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.android.gms.internal.mlkit_vision_barcode.T5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2;
import com.salesforce.easdk.impl.data.collection.File;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.ui.layout.ItemStyle;

/**
 * Dashboard wrapper
 */

public class Dashboard implements HomeListPojo {

    public static final String LABEL = "label";
    public static final String NAME = "name";
    @VisibleForTesting
    static final String STEPS = "steps";
    public static final String GRID_LAYOUTS = "gridLayouts";
    public static final String PAGES = "pages";
    public static final String NAVIGATION_HIDDEN = "navigationHidden";

    private static final String WIDGETS = "widgets";
    private static final String DATASETS = "datasets";
    private static final String LIMIT = "limit";

    @VisibleForTesting
    static final String CHART_TYPE = "chartType";

    @VisibleForTesting
    static final String EXTRA = "extra";

    @VisibleForTesting
    static final String STATE = "state";

    @VisibleForTesting
    static final String QUERY = "query";

    /**
     * Null when the JSON has no dateVersion; the getter then reports 1.
     */
    private @Nullable
    Integer mDateVersion;

    @JsonProperty(value = "allowPreview") private boolean mAllowPreview;
    @JsonProperty(value = "assetSharingUrl") private String mAssetSharingUrl;
    @JsonProperty(value = "createdBy") private WaveUser mCreatedBy;
    @JsonProperty(value = "createdDate") private Date mCreatedDate;
    @JsonProperty(value = "datasets") private List<AssetReference> mDatasets;
    @JsonProperty(value = "description") private String mDescription;
    @JsonProperty(value = "files") private List<File> mFiles;
    @JsonProperty(value = "folder") private AssetReference mFolder;
    @JsonProperty(value = "historiesUrl") private String mHistoriesUrl;
    @JsonProperty(value = "id") private String mId;
    @JsonProperty(value = "label") private String mLabel;
    @JsonProperty(value = "lastAccessedDate") private Date mLastAccessedDate;
    @JsonProperty(value = "lastModifiedBy") private WaveUser mLastModifiedBy;
    @JsonProperty(value = "lastModifiedDate") private Date mLastModifiedDate;
    @JsonProperty(value = "name") private String mName;
    @JsonProperty(value = "permissions") private Permissions mPermissions;
    @JsonProperty(value = "refreshDate") private Date mRefreshDate;
    /**
     * Dashboard layout, steps and widgets live in this raw tree; getWidgetJson, getWidgets and
     * getGridLayout read it without a null check and throw if it was never set.
     */
    @JsonProperty(value = "state") private JsonNode mState;
    @JsonProperty(value = "type") private String mType;
    @JsonProperty(value = "url") private String mUrl;
    @JsonProperty(value = "visibility") private String mVisibility;

    /**
     * Utility method for converting a dashboard to string
     *
     * @return the dashboard json as a string
     */
    @NonNull
    public String asString() {
        try {
            // On a serialization error the failure is logged and an empty string is returned
            // instead of throwing.
            return JsonMapper.instance.writeValueAsString(this);
        } catch (JsonProcessingException e) {
            m8_2.b(this, "asString", "Exception converting to string");
        }

        return "";
    }

    // Turns an html escaped query string back into plain json text.
    @NonNull
    private String unescapeHTMLCharacters(@NonNull final String rawQuery) {
        // Replacement order matters: "&amp;" is decoded last, so a text such as "&amp;lt;"
        // becomes "&lt;" rather than "<".
        return rawQuery.replace("&#92;", "\\")
            .replace("&#39;", "'")
            .replace("&lt;", "<")
            .replace("&gt;", ">")
            .replace("&quot;", "\"")
            .replace("&#x2F;", "/")
            .replace("&#40;", "(")
            .replace("&#41;", ")")
            .replace("&amp;", "&");
    }

    @NonNull
    private JsonNode deserializeQuery(@NonNull final JsonNode jsonNode) {
        // The query string may be html escaped and has to be unescaped before parsing
        String rawQueryStr = jsonNode.path(QUERY).asText();
        // Example: "{&quot;limit&quot;:10}" becomes "{"limit":10}" before parsing.
        rawQueryStr = unescapeHTMLCharacters(rawQueryStr);

        try {
            // If the text is not JSON an IOException is logged and the original node is returned
            // unchanged.
            JsonNode deserializedNode = JsonMapper.instance.readTree(rawQueryStr);

            // The limit field needs to be missing instead of being set to null
            if (deserializedNode.path(LIMIT).isNull()) {
                ((ObjectNode) deserializedNode).remove(LIMIT);
            }
            return deserializedNode;
        } catch (IOException e) {
            m8_2.b(this, "deserializeQuery", "couldn't convert query string to json " + e);
        }

        return jsonNode;
    }

    /**
     * Retrieves the associated Asset Sharing URL
     *
     * @return String value of the Asset Sharing URL
     */
    public String getAssetSharingUrl() {
        return mAssetSharingUrl;
    }

    /**
     * Getter to return the Creator of the dashboard
     *
     * @return the user who created the dashboard
     */
    @Nullable
    @Override
    public WaveUser getCreatedBy() {
        return mCreatedBy;
    }

    /**
     * Getter to return the created date of this dashboard
     *
     * @return Date value representing the date the dashboard was created
     */
    public Date getCreatedDate() {
        return mCreatedDate;
    }

    /**
     * Retrieves a dashboard style
     *
     * @param name of the grid layout whose style to retrieve
     * @return an ItemStyle object for the provided name
     */
    @Nullable
    public ItemStyle getDashboardStyle(@Nullable final String name) {
        ItemStyle style = null;

        // With no state or no layout of that name, null is returned; a matching layout without a
        // style also gives null and stops the search at the first match.
        if (mState != null) {
            JsonNode layouts = mState.path(GRID_LAYOUTS);
            int size = layouts.size();

            for (int i = 0; i < size; i++) {
                JsonNode next = layouts.path(i);

                // asText on a missing name gives "", so a layout lacking a name matches only an
                // empty requested name; a null name never matches.
                if (next.path(NAME).asText().equals(name)) {
                    JsonNode styleNode = next.path("style");
                    if (styleNode.isMissingNode()) {
                        break;
                    }

                    style = new ItemStyle();
                    style.updateFromJson(styleNode);
                    break;
                }
            }
        }

        return style;
    }

    /**
     * Getter to return the Datasets of the dashboard/lens
     *
     * @return List of Assets representing the Datasets for Dashboard/Lens
     */
    @NonNull
    public List<AssetReference> getDatasets() {
        // Never returns null; an absent list becomes an immutable empty list, so callers must not
        // add to it.
        if (null != mDatasets) {
            return mDatasets;
        }

        return Collections.emptyList();
    }

    /**
     * Getter to retrieve the Dashboard's dateVersion
     *
     * @return Integer value representing the date version.  Will default to 1, if not set
     */
    @JsonGetter("dateVersion")
    @NonNull
    public Integer getDateVersion() {
        // Missing dateVersion defaults to 1, and the JsonGetter makes serialization write 1 as
        // well.
        if (null == mDateVersion) {
            return 1;
        }

        return mDateVersion;
    }

    /**
     * Getter to return the Description of the dashboard/lens
     *
     * @return String value of the dashboard/lens Description
     */
    @Nullable
    @Override
    public String getDescription() {
        return mDescription;
    }

    /**
     * Getter to return the Files of the dashboard/lens
     *
     * @return List of Files associated with the dashboard/lens
     */
    public List<File> getFiles() {
        return mFiles;
    }

    /**
     * Getter to return the Folder the Asset is stored under
     *
     * @return An AssetReference to the Folder Asset
     */
    public AssetReference getFolder() {
        return mFolder;
    }

    /**
     * Returns a grid layout by name from the dashboard
     *
     * @param name of the grid layout to retrieve
     * @return a JsonNode the represents the grid layout requested (or a missing node if not found)
     */
    public JsonNode getGridLayout(@NonNull final String name) {
        // Returns the first layout with that name; duplicates after it are never reached.
        for (final JsonNode node : mState.path(GRID_LAYOUTS)) {
            if (node.path(NAME).asText().equals(name)) {
                return node;
            }
        }

        return MissingNode.getInstance();
    }

    /**
     * Getter to return the ID of the dashboard/lens
     *
     * @return String value of the dashboard/lens ID
     */
    @NonNull
    public String getId() {
        // Absent id is reported as "" so callers can use it without a null check.
        if (mId != null) {
            return mId;
        }
        return "";
    }

    /**
     * Getter to return the Label of the dashboard/lens
     *
     * @return String value of the dashboard/lens Label
     */
    @Nullable
    @Override
    public String getLabel() {
        return mLabel;
    }

    /**
     * Getter to return the date the dashboard was last accessed
     *
     * @return Date value representing the last access of the dashboard/lens
     */
    @Nullable
    public Date getLastAccessedDate() {
        return mLastAccessedDate;
    }

    /**
     * Getter to return the last modified by user of the dashboard/lens
     *
     * @return the user who last modified the dashboard/lens
     */
    public WaveUser getLastModifiedBy() {
        return mLastModifiedBy;
    }

    /**
     * Getter to return the last modified date of the dashboard/lens
     *
     * @return Date value of the dashboard/lens last modified date
     */
    public Date getLastModifiedDate() {
        return mLastModifiedDate;
    }

    /**
     * Getter to return the date the dashboard last refreshed data
     *
     * @return Date value representing the last data refresh of the dashboard/lens
     */
    @Override
    public Date getLastRefreshDate() {
        return mRefreshDate;
    }

    /**
     * Retrieves layout name
     *
     * @param idx index of the layout to retrieve
     * @return name of layout matching idx
     */
    @Nullable
    public String getLayoutName(int idx) {
        if (mState != null) {
            // An out of range idx or a layout without a name gives "", not null; null comes only
            // when state is absent.
            return mState.path(GRID_LAYOUTS).path(idx).path(NAME).asText();
        }

        return null;
    }

    /**
     * Getter to return the Name of the dashboard/lens
     *
     * @return String value of the dashboard/lens Name
     */
    public String getName() {
        return mName;
    }

    /**
     * Returns a visualization step's options. Will return a missing node if step is not found or null
     *
     * @param stepKey key of step to pull options from
     * @return a JsonNode that represents the step options (missing if not populated)
     */
    @NonNull
    public JsonNode getOptions(@Nullable final String stepKey) {
        // A null or blank-tested key short-circuits to a missing node before any step lookup.
        if (T5_2.a(stepKey)) {
            return MissingNode.getInstance();
        }

        // Any absent level along steps, visualizationParameters or options yields a missing node.
        return getStepJson(stepKey).path("visualizationParameters").path("options");
    }

    /**
     * Returns the number of pages in a given grid layout
     *
     * @param layoutName name of layout to get page count from
     * @return the total number of pages in the grid layout
     */
    public int getPageCount(@NonNull final String layoutName) {
        if (mState != null) {
            JsonNode gridLayouts = mState.path(GRID_LAYOUTS);
            int size = gridLayouts.size();

            for (int i = 0; i < size; i++) {
                JsonNode next = gridLayouts.path(i);
                // Only the first layout with that name is counted; no match or no state gives 0.
                if (next.path(NAME).asText().equals(layoutName)) {
                    return next.path(PAGES).size();
                }
            }
        }

        return 0;
    }

    /**
     * Retrieves the page index for a page located in the grid layout
     *
     * @param layoutName name of the layout the page belongs to
     * @param pageName   name of page
     * @return the index of the page or -1 if not found in a layout of that name
     */
    public int getPageIndex(@NonNull final String layoutName, @NonNull final String pageName) {
        if (mState != null) {
            JsonNode gridLayouts = mState.path(GRID_LAYOUTS);
            int size = gridLayouts.size();

            for (int i = 0; i < size; i++) {
                JsonNode next = gridLayouts.path(i);
                // Every layout with this name is searched in order, and the first page match wins;
                // -1 means no such layout or page.
                if (next.path(NAME).asText().equals(layoutName)) {
                    JsonNode pages = next.path(PAGES);
                    int nodeSize = pages.size();

                    for (int idx = 0; idx < nodeSize; idx++) {
                        if (pages.path(idx).path(NAME).asText().equals(pageName)) {
                            return idx;
                        }
                    }
                }
            }
        }

        return -1;
    }

    /**
     * Getter to return the Permissions of the dashboard/lens
     *
     * @return Permissions object for the dashboard/lens
     */
    public Permissions getPermissions() {
        return mPermissions;
    }

    /**
     * Getter to return the State of the dashboard/lens
     *
     * @return JsonNode of the dashboard/lens State
     */
    public JsonNode getState() {
        return mState;
    }

    /**
     * Retrieves all the steps of a dashboard
     *
     * @return a JsonNode representing Steps for dashboard
     */
    @NonNull
    public JsonNode getSteps() {
        if (mState != null) {
            return mState.path(STEPS);
        }

        return MissingNode.getInstance();
    }

    /**
     * Getter to return the type of the dashboard/lens
     *
     * @return String value of the dashboard/lens type
     */
    public String getType() {
        return mType;
    }

    /**
     * Getter to return the URL of the dashboard/lens
     *
     * @return String value of the dashboard/lens URL
     */
    public String getUrl() {
        return mUrl;
    }

    /**
     * Returns a widget given its name
     *
     * @param name of the widget to return
     * @return a JsonNode representing a widget (or missing node if not found)
     */
    @NonNull
    public JsonNode getWidgetJson(final String name) {
        // A missing widgets object or name yields a missing node, but null state throws.
        return mState.path(WIDGETS).path(name);
    }

    /**
     * Retrieves all the widgets from a page in a grid layout
     *
     * @param layout grid layout index
     * @param page   index to retrieve widgets for
     * @return a JsonNode array representing widgets for a grid layout page (or missing node if not found)
     */
    @NonNull
    public JsonNode getWidgets(final int layout, final int page) {
        // Indices beyond the arrays give a missing node, but null state throws.
        return mState.path(GRID_LAYOUTS).path(layout).path(PAGES).path(page).path(WIDGETS);
    }

    /**
     * Returns a step from the dashboard {@link #mState}
     *
     * @param name of the step to return
     * @return a JsonNode representing the step requested  (or missing node if not found)
     */
    @NonNull
    private JsonNode getStepJson(@NonNull final String name) {
        if (mState != null) {
            return mState.path(STEPS).path(name);
        }

        return MissingNode.getInstance();
    }

    /**
     * Returns the first dataset of a given step
     *
     * @param step the step to extract dataset from
     * @return a Json node representing the dataset requested
     */
    @NonNull
    public JsonNode getDatasetJson(final String step) {
        // Only the first dataset of the step is returned; a step without datasets gives a missing
        // node.
        return getStepJson(step).path(DATASETS).path(0);
    }

    /**
     * Getter to return if preview is allowed for the dashboard/lens
     *
     * @return true if preview is allowed, false otherwise
     */
    public boolean isAllowPreview() {
        return mAllowPreview;
    }

    /**
     * Getter to indicate whether Visibility has been limited on the dashboard/lens
     *
     * @return true if Visibility is limited, false otherwise
     */
    @Override
    public boolean isVisibilityLimited() {
        // Only the exact value "Limited" counts; null or any other spelling is false.
        return "Limited".equals(mVisibility);
    }

    /**
     * Setter to set the Dashboard's dateVersion
     * @param dateVersion   DateVersion of the Dashboard
     */
    @JsonSetter("dateVersion")
    public void setDateVersion(@Nullable final Integer dateVersion) {
        // Setting null restores the default of 1 reported by the getter.
        this.mDateVersion = dateVersion;
    }
}
