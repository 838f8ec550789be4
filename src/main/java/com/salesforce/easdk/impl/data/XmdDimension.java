/*
 * Jackson-bound description of one dimension field in an xmd: its field name, its label, its
 * members with their labels and colors, and its link, record and action settings. Xmd finds a
 * dimension by comparing getField with a requested name. It then reads getLabel for field labels
 * or walks getMembers for member labels and colors. Flags are Boolean wrappers, so a key missing
 * from the JSON stays null rather than false. Setters let other code change the default action,
 * link template, record id field and explorer visibility after parsing.
 */
package com.salesforce.easdk.impl.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

/**
 * The POJO for a dimension of the xmd.
 */
public class XmdDimension {

    @JsonProperty("conditionalFormatting")
    private JsonNode mConditionalFormatting;

    @JsonProperty("dateFormat")
    private String mDateFormat;

    @JsonProperty("field")
    private String mField;

    @JsonProperty("label")
    private String mLabel;

    @JsonProperty("description")
    private String mDescription;

    @JsonProperty("origin")
    private String mOrigin;

    @JsonProperty("fullyQualifiedName")
    private String mFullyQualifiedName;

    @JsonProperty("showInExplorer")
    private Boolean mShowInExplorer;

    @JsonProperty("recordDisplayFields")
    private List<String> mRecordDisplayFields;

    @JsonProperty("defaultAction")
    private String mDefaultAction;

    @JsonProperty("recordIdField")
    private String mRecordIdField;

    @JsonProperty("linkTemplate")
    private String mLinkTemplate;

    @JsonProperty("linkTooltip")
    private String mLinkTooltip;

    @JsonProperty("imageTemplate")
    private String mImageTemplate;

    @JsonProperty("recordOrganizationIdField")
    private String mRecordOrganizationIdField;

    @JsonProperty("isMultiValue")
    private Boolean mIsMultiValue;

    /**
     * Members keep their JSON order and may be null when the key is absent; Xmd checks for null
     * before iterating, so a missing or empty list yields no member label or color.
     */
    @JsonProperty("members")
    private List<XmdDimensionMember> mMembers;

    @JsonProperty("linkTemplateEnabled")
    private Boolean mLinkTemplateEnabled;

    @JsonProperty("customActionsEnabled")
    private Boolean mCustomActionsEnabled;

    @JsonProperty("customActions")
    private JsonNode mCustomActions;

    @JsonProperty("salesforceActionsEnabled")
    private Boolean mSalesforceActionsEnabled;

    @JsonProperty("salesforceActions")
    private JsonNode mSalesforceActions;



    public String getDefaultAction() {
        return mDefaultAction;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getField() {
        return mField;
    }

    public String getLabel() {
        return mLabel;
    }

    public String getLinkTemplate() {
        return mLinkTemplate;
    }

    public String getLinkTooltip() {
        return mLinkTooltip;
    }

    public List<XmdDimensionMember> getMembers() {
        return mMembers;
    }

    public String getOrigin() {
        return mOrigin;
    }

    public List<String> getRecordDisplayFields() {
        return mRecordDisplayFields;
    }

    public String getRecordIdField() {
        return mRecordIdField;
    }

    public String getRecordOrganizationIdField() {
        return mRecordOrganizationIdField;
    }

    /**
     * Returns the wrapper as is, so it is null when the JSON omitted the key, and unboxing it to
     * boolean without a null check throws.
     */
    public Boolean isShowInExplorer() {
        return mShowInExplorer;
    }

    public void setDefaultAction(String defaultAction) {
        mDefaultAction = defaultAction;
    }

    public void setLinkTemplate(String linkTemplate) {
        mLinkTemplate = linkTemplate;
    }

    /**
     * Takes no argument and can only set the flag to true; this class has no way to reset it.
     */
    public void setLinkTemplateEnabled() {
        mLinkTemplateEnabled = true;
    }

    public void setRecordIdField(String x) {
        mRecordIdField = x;
    }

    public void setShowInExplorer(Boolean showInExplorer) {
        mShowInExplorer = showInExplorer;
    }
}
