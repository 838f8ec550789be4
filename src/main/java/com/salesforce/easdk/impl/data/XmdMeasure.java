/*
 * Jackson-bound description of one measure field: its name, label, origin and number format, plus
 * setters to build or adjust one in code. Identity rests on the field name alone. equals and
 * hashCode compare only mField, so two measures with the same field but different labels or
 * formats count as equal in sets and as map keys.
 */
package com.salesforce.easdk.impl.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.Objects;

public class XmdMeasure {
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

    @JsonProperty("format")
    private XmdMeasureFormat mFormat;

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Exact class comparison, not instanceof, so a subclass instance never equals an
        // XmdMeasure even when the field matches.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final XmdMeasure other = (XmdMeasure) obj;
        // Objects.equals makes two measures whose fields are both null compare equal.
        return Objects.equals(this.mField, other.mField);
    }

    public String getDescription() {
        return mDescription;
    }

    public String getField() {
        return mField;
    }

    public XmdMeasureFormat getFormat() {
        return mFormat;
    }

    public String getLabel() {
        return mLabel;
    }

    public String getOrigin() {
        return mOrigin;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal measures always produce
        // equal hash codes.
        return Objects.hash(this.mField);
    }

    public Boolean isShowInExplorer() {
        return mShowInExplorer;
    }

    public void setDescription(String description) {
        mDescription = description;
    }
    
    public void setField(String field) {
        mField = field;
    }

    public void setFormat(XmdMeasureFormat format) {
        mFormat = format;
    }
    
    public void setLabel(String label) {
        mLabel = label;
    }

    public void setOrigin(String origin) {
        mOrigin = origin;
    }

    public void setShowInExplorer(Boolean showInExplorer) {
        mShowInExplorer = showInExplorer;
    }

}
