package com.salesforce.easdk.impl.data;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.material3.p0_2;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.android.gms.internal.mlkit_vision_barcode.T5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2;
import com.salesforce.easdk.R;
import com.salesforce.easdk.api.EaSdkManager;
import com.salesforce.easdk.impl.bridge.runtime.WaveUtils;
import com.salesforce.legacyruntime.swig.RuntimeNativeServiceFieldType;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Model type for the xmd of a dataset: its dates, dimensions, measures and related metadata.
 */
public class Xmd {
    private static final String ALL_FIELDS = "*";
    private static final String FULL_FIELD = "fullField";

    public static final String EDGE_FIELD_CONCATENATE_STRING = "~~~";
    private static final String EDGE_FIELD_CONCATENATE_PLUS_STRING = " + ";
    // spaces around hypen in order to handle composite dimensions with fields that include hyphens.
    public static final String EDGE_FIELD_DISPLAY_CONCATENATE_STRING = " - ";

    /**
     * Splits a composite field name on "~~~" after removing " + ", single quotes and backslashes.
     * For example "'a' + ~~~b" gives ["a", "b"]. A null or empty input is logged and returns an
     * empty array, never null.
     */
    public static String[] compositeFields(String compositeField) {
        String[] fields = null;
        if (!T5_2.a(compositeField)) {
            // Remove " + " separators and the ' and \ characters before splitting the composite field.
            String filteredName = compositeField.replace(EDGE_FIELD_CONCATENATE_PLUS_STRING, "");
            filteredName = filteredName.replace("'", "");
            filteredName = filteredName.replace("\\", "");
            // The separator is used as a regular expression by split; "~~~" has no special
            // characters, so it matches literally.
            fields = filteredName.split(EDGE_FIELD_CONCATENATE_STRING);
        } else {
            m8_2.b(Xmd.class, "compositeFields", "compositeFields was null");
            fields = new String[0];
        }
        return fields;
    }

    @JsonProperty("type")
    private String mType;

    @JsonProperty("dates")
    private List<XmdDate> mDates;

    @JsonProperty("organizations")
    private List<Organization> mOrganizations;

    @JsonProperty("dimensions")
    private List<XmdDimension> mDimensions;

    @JsonProperty("derivedDimensions")
    private List<XmdDimension> mDerivedDimensions;

    @JsonProperty("measures")
    private List<XmdMeasure> mMeasures;

    @JsonProperty("derivedMeasures")
    private List<XmdMeasure> mDerivedMeasures;

    @JsonProperty("dataset")
    private XmdDataset mXmdDataset;

    @JsonProperty("createdBy")
    private WaveUser mCreatedBy;

    @JsonProperty("createdDate")
    private Date mCreatedDate;

    @JsonProperty("lastModifiedBy")
    private WaveUser mLastModifiedBy;

    @JsonProperty("lastModifiedDate")
    private Date mLastModifiedDate;

    @JsonProperty("language")
    private String mLanguage;

    @JsonProperty("url")
    private String mUrl;

    @JsonProperty("showDetailsDefaultFields")
    private List<String> mShowDetailsDefaultFields;

    /**
     * Returns the dimensions of the xmd.
     * @return list of dimensions.
     */
    public List<XmdDimension> getDimensions() {
        return mDimensions;
    }

    /**
     * Returns the derived dimensions of the xmd.
     * @return list of derived dimensions.
     */
    private List<XmdDimension> getDerivedDimensions() {
        return mDerivedDimensions;
    }

    /**
     * Returns the measures of the xmd.
     * @return list of measures.
     */
    public List<XmdMeasure> getMeasures() {
        return mMeasures;
    }

    /**
     * Returns the derived measures of the xmd.
     * @return list of derived measures.
     */
    private List<XmdMeasure> getDerivedMeasures() {
        return mDerivedMeasures;
    }

    /**
     * Builds the label for each piece of a composite field and joins them with ", ". For example
     * "a~~~b" gives "Label A, Label B". Returns null only when the field is null.
     */
    private String labelForCompositeFields(String field) {
        String label = null;
        if (field != null) {
            StringBuilder builder = new StringBuilder();
            String[] fields = compositeFields(field);
            for (String element : fields) {
                String elementLabel = this.labelForField(element);
                if (builder.length() > 0) {
                    builder.append(", ");
                }
                builder.append(elementLabel);
            }
            label = builder.toString();
        }
        return label;
    }

    /**
     * Returns the XmdMeasureFormat for the specified field.
     *
     * @param field
     *            - the field to return the format for.
     * @return measure format or null if format for field isn't found.
     */
    public XmdMeasureFormat fieldFormat(final String field) {
        XmdMeasureFormat format = null;
        if (field == null) {
            return format;
        }

        if (mMeasures != null) {
            for (final XmdMeasure measure : mMeasures) {
                if (measure.getField().equals(field)) {
                    return measure.getFormat();
                }
            }
        }

        if (mDerivedMeasures != null) {
            for (final XmdMeasure measure : mDerivedMeasures) {
                if (measure.getField().equals(field)) {
                    return measure.getFormat();
                }
            }
        }

        return format;
    }

    public WaveUser getCreatedBy() {
        return mCreatedBy;
    }

    public Date getCreatedDate() {
        return mCreatedDate;
    }

    public List<XmdDate> getDates() {
        return mDates;
    }

    /**
     * Returns the {@link XmdDimension} object for the specified field. This object contains the dimension's label.
     *
     * @param field
     *            - the field to return the object for.
     * @return dimension object or null if the object for the field isn't found.
     */
    @JsonIgnore
    public XmdDimension getDimension(final String field) {
        XmdDimension dimension = null;

        if (mDimensions != null) {
            for (final XmdDimension d : mDimensions) {
                if (d.getField().equals(field)) {
                    return d;
                }
            }
        }

        if (mDerivedDimensions != null) {
            for (final XmdDimension d : mDerivedDimensions) {
                if (d.getField().equals(field)) {
                    return d;
                }
            }
        }

        return dimension;
    }

    /**
     * Returns the color for the dimension's member.
     * 
     * @param dimensionField
     *            - the dimension's field to find.
     * @param memberName
     *            - the dimension's field member to find.
     * @return color of the dimension's member
     */
    public String getDimensionMemberColor(final String dimensionField, final String memberName) {
        String color = null;

        // When the dimension exists but has no members list, no color is found, as getMembers
        // is null-checked here as it is in valueLabelForField.
        final XmdDimension dimension = getDimension(dimensionField);
        if (dimension != null && dimension.getMembers() != null) {
            final List<XmdDimensionMember> members = dimension.getMembers();
            for (final XmdDimensionMember member : members) {
                if (member.getMember().equals(memberName)) {
                    return member.getColor();
                }
            }
        }

        return color;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public WaveUser getLastModifiedBy() {
        return mLastModifiedBy;
    }

    public Date getLastModifiedDate() {
        return mLastModifiedDate;
    }

    /**
     * Returns the XmdMeasureFormat object for the specified field.
     *
     * @param field
     *            - the field to return the object for.
     * @return measure format or null if the object for the field isn't found.
     */
    @Nullable
    @JsonIgnore
    public XmdMeasureFormat getMeasureFormat(final String field) {
        XmdMeasureFormat format = null;

        if (mMeasures != null) {
            for (final XmdMeasure measure : mMeasures) {
                if (measure.getField().equals(field)) {
                    return measure.getFormat();
                }
            }
        }
        return format;
    }

    /**
     * Returns the list of organizations.
     *
     * @return list of organizations, or an empty list if there are none.
     */
    @NonNull
    public List<Organization> getOrganizations() {
        return mOrganizations != null ? mOrganizations : Collections.emptyList();
    }

    /**
     * Returns the list of default fields to show in details.
     *
     * @return list of default fields
     */
    public List<String> getShowDetailsDefaultFields() {
        return mShowDetailsDefaultFields;
    }

    /**
     * Returns the type of XMD.
     *
     * @return the xmd type.
     */
    public String getType() {
        return mType;
    }

    public String getUrl() {
        return mUrl;
    }

    public XmdDataset getXmdDataset() {
        return mXmdDataset;
    }

    /**
     * Returns the value for a specific XmdDate field alias.
     * 
     * @param field
     *            - the field to return the object for.
     * @return the XmdDate value for the field alias
     */
    public String keyValueForSubDateField(final String field) {
        if (null == field) {
            return "";
        }

        final List<XmdDate> dates = getDates();
        if (null != dates) {
            for (final XmdDate date : dates) {
                final Map<String, String> dateFields = date.getDateFields();
                if (dateFields.containsKey(field)) {
                    return dateFields.get(field);
                }
            }
        }
        return "";
    }

    /**
     * Returns the fields (date part to field name) of the date that holds the given sub-field, or
     * null when no date holds it.
     */
    public Map<String, String> compositeFieldInfoForDimension(final String field) {
        final XmdDate date = dateForSubField(field);
        return date != null ? date.getFields() : null;
    }

    /**
     * Returns the runtime's kind of the given field: a part of a date (fiscal or not), a dimension
     * or a measure, looked up as in labelForField; Invalid when the xmd does not hold it.
     */
    public RuntimeNativeServiceFieldType getFieldType(final String field) {
        final XmdDate date = dateForSubField(field);
        if (date != null) {
            return date.isFiscal() ? RuntimeNativeServiceFieldType.FiscalDate : RuntimeNativeServiceFieldType.Date;
        }
        if (getDimension(field) != null) {
            return RuntimeNativeServiceFieldType.Dimension;
        }
        for (final List<XmdMeasure> measures : Arrays.asList(mMeasures, mDerivedMeasures)) {
            if (measures != null) {
                for (final XmdMeasure measure : measures) {
                    if (measure.getField().equals(field)) {
                        return RuntimeNativeServiceFieldType.Measure;
                    }
                }
            }
        }
        return RuntimeNativeServiceFieldType.Invalid;
    }

    private XmdDate dateForSubField(final String field) {
        if (field != null && mDates != null) {
            for (final XmdDate date : mDates) {
                if (date.getDateFields().containsKey(field)) {
                    return date;
                }
            }
        }
        return null;
    }
    
    /**
     * Resolves a display label. A null field is treated as "*", and composite fields are split
     * first. Surrounding single quotes are removed before lookup. Date sub-fields become "Parent
     * label (localized part)". After that, dimensions, derived dimensions, measures and derived
     * measures are checked in that order. If nothing matches, the field itself is returned.
     */
    public String labelForField(final String fieldParam) {
        String field = fieldParam;
        if (field == null) {
            field = ALL_FIELDS;
        }

        if (field.contains(EDGE_FIELD_CONCATENATE_STRING)) {
            return labelForCompositeFields(field);
        } else if (field.startsWith("'") && field.endsWith("'")) {
            field = p0_2.f(1, 1, field);
        }

        String dateField = keyValueForSubDateField(field);
        // "fullField" marks the date's whole field rather than a part, so it takes the plain
        // lookup path below.
        if (!T5_2.a(dateField) && !dateField.equals(FULL_FIELD)) {
            String parent = parentFieldValueForSubDateField(field);
            // parentFieldValueForSubDateField returns "" instead of null when nothing matches, so
            // this check does not catch a missing parent. A date sub-field is always found there,
            // though, because keyValueForSubDateField just matched it.
            if (parent != null) {
                // The key is built from the lower-cased date part, for example "Month" gives
                // "month_discrete". Locale.US keeps the lower-casing independent of the device
                // locale.
                String datePart = WaveUtils.localizedStringWithKey(dateField.toLowerCase(Locale.US) + "_discrete");
                // Recurses on the parent alias. An alias that itself maps to a date part would
                // recurse again.
                return labelForField(parent) + " (" + datePart + ")";
            }
        }

        List<XmdDimension> dimensions = getDimensions();
        if (dimensions != null) {
            for (XmdDimension dimension : dimensions) {
                String dimField = dimension.getField();
                if (dimField.equals(field)) {
                    return dimension.getLabel();
                }
            }
        }

        List<XmdDimension> derivedDimensions = getDerivedDimensions();
        if (derivedDimensions != null) {
            for (XmdDimension dimension : derivedDimensions) {
                String dimField = dimension.getField();
                if (dimField.equals(field)) {
                    return dimension.getLabel();
                }
            }
        }

        List<XmdMeasure> measures = getMeasures();
        if (measures != null) {
            for (XmdMeasure measure : measures) {
                String measureField = measure.getField();
                if (measureField.equals(field)) {
                    return measure.getLabel();
                }
            }
        }

        List<XmdMeasure> derivedMeasures = getDerivedMeasures();
        if (derivedMeasures != null) {
            for (XmdMeasure measure : derivedMeasures) {
                String measureField = measure.getField();
                if (measureField.equals(field)) {
                    return measure.getLabel();
                }
            }
        }

        // "*" stands for all fields.
        if (field.equals(ALL_FIELDS)) {
            return EaSdkManager.getContext().getString(R.string.runtime_tableListChartProvider_label_entries);
        }

        return field;
    }

    /**
     * Retrieves the {@link XmdDate#getAlias()} for a given dateField
     * @param fieldParam
     * @return Alias value for the parent {@link XmdDate} otherwise an empty string
     */
    public String parentFieldValueForSubDateField(String fieldParam) {
        if (null == fieldParam) {
            return "";
        }
        List<XmdDate> dates = getDates();
        for (XmdDate date : dates) {
            Map<String, String> dateFields = date.getDateFields();
            if (dateFields.containsKey(fieldParam))
                return date.getAlias();
        }
        return "";
    }

    /**
     * Returns the {@link XmdDimensionMember} label for specified field string and value.
     * 
     * @param fieldParam
     *          - the name of the field
     * @param valueParam
     *          - the value for the field
     * @return The {@link XmdDimensionMember} label representing the field and value or the value.
     */
    public String valueLabelForField(String fieldParam, String valueParam) {
        String field = fieldParam;

        // Field names can be composite. To handle that case we call valueLabelForCompositeFields() to breakout the pieces
        // and get a concatenated value.
        if (fieldParam != null && fieldParam.contains(EDGE_FIELD_CONCATENATE_STRING)) {
            return valueLabelForCompositeFields(field, valueParam);
        }

        // Strip the surrounding single quotes from the field name before looking it up.
        if (null != fieldParam && fieldParam.startsWith("'") && fieldParam.endsWith("'")) {
            field = p0_2.f(1, 1, fieldParam);
        }
        if (null == field || null == valueParam) {
            return valueParam;
        }

        XmdDimension dimension = getDimension(field);
        if (null != dimension) {
            List<XmdDimensionMember> members = dimension.getMembers();
            if (null != members) {
                for (XmdDimensionMember mem : members) {
                    if (mem.getMember().equals(valueParam)) {
                        String label = mem.getLabel();
                        if (!T5_2.a(label)) {
                            return label;
                        }
                    }
                }
            }
        }
        return valueParam;
    }

    /**
     * Returns the value label for composite fields. i.e. a dimension field name that contains multiple fields.
     * @param field - The field name.
     * @param value - value of the field.
     * @return - The value label representing the fields and value.
     */
    public String valueLabelForCompositeFields(String field, String value) {
        String label = null;
        if (field != null && value != null) {
            int offset = 0;
            StringBuilder builder = new StringBuilder();
            String[] fields = compositeFields(field);
            for (String element : fields) {
                String memberValue;
                int separatorIndex = value.indexOf(EDGE_FIELD_CONCATENATE_STRING, offset);
                if (separatorIndex == -1) {
                    // This handles a value with fewer parts than fields, or a trailing separator
                    // that leaves the offset at the end of the string.
                    if (offset <= value.length() - 1) {
                        memberValue = value.substring(offset);
                        offset = value.length();
                    } else {
                        memberValue = EaSdkManager.getContext().getString(R.string.string_label_null_value);
                    }
                } else {
                    memberValue = value.substring(offset, separatorIndex);
                    // Moves past the separator, so the next search starts after "~~~", 3
                    // characters on.
                    offset = separatorIndex + EDGE_FIELD_CONCATENATE_STRING.length();
                }
                String memberLabel;
                if (T5_2.a(memberValue)) {
                    memberLabel = EaSdkManager.getContext().getString(R.string.string_label_null_value);
                } else {
                    memberLabel = this.valueLabelForField(element, memberValue);
                }
                if (builder.length() > 0) {
                    builder.append(EDGE_FIELD_DISPLAY_CONCATENATE_STRING);
                }
                builder.append(memberLabel);
            }
            label = builder.toString();
        }
        return label;
    }


}
