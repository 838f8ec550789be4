package com.salesforce.easdk.impl.data;

import app.runtime.JsonMapper;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.MissingNode;
import com.google.android.gms.internal.mlkit_vision_barcode.T5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2;
import com.salesforce.easdk.impl.bridge.runtime.WaveUtils;

import app.json.JsonUtils;

import java.io.IOException;

/**
 * Model type to represent format info for XmdMeasure.
 */
public class XmdMeasureFormat {

    static final String COLUMN_FORMAT_CURRENCY_DOLLARS = "currencydollars";
    static final String COLUMN_FORMAT_CURRENCY_CENTS = "currencycents";
    static final String COLUMN_FORMAT_PERCENTAGE = "percentage";

    @JsonProperty("negativeParentheses")
    private boolean mNegativeParentheses;

    @JsonProperty("unit")
    private String mUnit;

    /**
     * A default of 1 leaves values unscaled when the JSON omits it.
     */
    @JsonProperty("unitMultiplier")
    private double mUnitMultiplier = 1.0;

    @JsonProperty("prefix")
    private String mPrefix;

    @JsonProperty("decimalDigits")
    private Integer mDecimalDigits;

    @JsonProperty("suffix")
    private String mSuffix;

    @JsonProperty("customFormat")
    private String mCustomFormat;

    @JsonIgnore
    private boolean mHasProcessedCustomFormat;

    @JsonIgnore
    private String mProcessedCustomFormat;

    /**
     * -1 marks that no multiplier came from the custom format. Only a positive parsed value
     * overrides mUnitMultiplier.
     */
    @JsonIgnore
    private double mCustomUnitMultiplier = -1;

    /**
     * The format is processed right away, but mCustomFormat stays null, so getCustomFormat and
     * getFormat see no format. The processed flag is set so getProcessedCustomFormat keeps this result.
     */
    public static XmdMeasureFormat fromJSRuntimeFormatString(String customFormat) {
        XmdMeasureFormat format = new XmdMeasureFormat();
        format.processCustomFormat(customFormat);
        format.mHasProcessedCustomFormat = true;

        return format;
    }

    /**
     * The percentage format scales by 100, so 0.25 shows as 25%. Unknown or null inputs give a
     * format with no custom settings.
     */
    public static XmdMeasureFormat fromMeasure(String measureFormat) {
        XmdMeasureFormat format = new XmdMeasureFormat();
        if (COLUMN_FORMAT_PERCENTAGE.equals(measureFormat)) {
            format.setCustomFormat("#,###.##%");
            format.setUnitMultiplier(100.0);
        } else if (COLUMN_FORMAT_CURRENCY_CENTS.equals(measureFormat)) {
            format.setCustomFormat(WaveUtils.getDefaultNumberFormat(true, 2));
        } else if (COLUMN_FORMAT_CURRENCY_DOLLARS.equals(measureFormat)) {
            format.setCustomFormat(WaveUtils.getDefaultNumberFormat(true, 0));
        }

        return format;
    }

    /**
     * Processes the custom format string. If it parses as a JSON array, the first element is taken as the
     * format and the second element, if present, as the custom unit multiplier.
     *
     * @param customFormat the custom format string
     */
    private void processCustomFormat(final String customFormat) {
        mProcessedCustomFormat = customFormat;
        if (!T5_2.a(customFormat)) {
            try {
                final JsonNode formatNode = JsonMapper.instance.readTree(customFormat);
                if (formatNode.isArray()) {
                    // An empty array makes get(0) return null and throws NullPointerException,
                    // which this catch does not handle.
                    mProcessedCustomFormat = formatNode.get(0).asText();
                    if (formatNode.size() > 1) {
                        mCustomUnitMultiplier = formatNode.get(1).asDouble();
                    }
                }
            } catch (IOException e) {
                m8_2.b(this, "processCustomFormat", "exception parsing custom format" + e);
            }
        }
    }

    private void setUnitMultiplier(double multiplier) {
        mUnitMultiplier = multiplier;
    }

    /**
     * Returns true if there is a suffix, or if the custom format has characters following its number pattern
     * (a run starting with "0" or "#" and continuing with "0", "#", "." or ",").
     *
     * @return true if the format contains suffix
     */
    public boolean containsFormatSuffix() {
        if (!T5_2.a(mSuffix)) {
            return true;
        }

        // search the mCustomFormat from left to right for the first char after the number pattern that is not in \0\#\.\,
        String foundChar = null;
        boolean digitFound = false;
        if (mCustomFormat != null) {
            for (int i = 0; i < mCustomFormat.length(); i++) {
                final char c = mCustomFormat.charAt(i);
                if (!digitFound) {
                    if ('0' == c || '#' == c) {
                        digitFound = true;
                    }
                } else {
                    if (!('0' == c || '#' == c || '.' == c || ',' == c)) {
                        foundChar = mCustomFormat.substring(i);
                        break;
                    }
                }
            }
        }

        return foundChar != null && foundChar.length() > 0;
    }

    /**
     * Returns the custom format string.
     *
     * @return - the custom format string, or null if there is none.
     */
    @JsonIgnore
    public String getCustomFormat() {
        return mCustomFormat;
    }

    /**
     * Returns the number of digits after the decimal point.
     *
     * @return scale
     */
    @JsonIgnore
    public Integer getDecimalDigits() {
        return mDecimalDigits;
    }

    /**
     * Returns the custom format as a JSON node, or a missing node if there is no custom format.
     */
    @NonNull
    public JsonNode getFormat() {
        // Parses the raw custom format, not the processed one, so an array format comes back as an
        // array node.
        return !T5_2.a(mCustomFormat) ? JsonUtils.readJsonOrMissing(mCustomFormat) : MissingNode.getInstance();
    }

    /**
     * Returns the prefix for a formatted value.
     *
     * @return the prefix
     */
    public String getPrefix() {
        return mPrefix;
    }

    /**
     * Processes the custom format once and returns the result.
     *
     * @return processed format string
     */
    @JsonIgnore
    public String getProcessedCustomFormat() {
        if (mHasProcessedCustomFormat) {
            return mProcessedCustomFormat;
        }

        processCustomFormat(mCustomFormat);
        mHasProcessedCustomFormat = true;

        return mProcessedCustomFormat;
    }

    /**
     * Returns the suffix for a formatted string;
     *
     * @return the suffix.
     */
    public String getSuffix() {
        return mSuffix;
    }

    /**
     * Returns the unit.
     *
     * @return the unit as string.
     */
    public String getUnit() {
        return mUnit;
    }

    /**
     * Returns the custom unit multiplier if it is positive, otherwise the unitMultiplier, which defaults to 1.
     *
     * @return the unit multiplier.
     */
    public double getUnitMultiplier() {
        // A custom multiplier taken from an array format takes priority over the "unitMultiplier"
        // property.
        return mCustomUnitMultiplier > 0 ? mCustomUnitMultiplier : mUnitMultiplier;
    }

    /**
     * Returns the value of negativeParentheses.
     *
     * @return the negativeParanthesis value
     */
    public boolean isNegativeParentheses() {
        return mNegativeParentheses;
    }

    public void setCustomFormat(final String customFormat) {
        // Clearing the flag forces the next getProcessedCustomFormat to reparse.
        // mCustomUnitMultiplier is reset, so a value parsed from an earlier format does not stay in
        // effect.
        mHasProcessedCustomFormat = false;
        mCustomUnitMultiplier = -1;
        mCustomFormat = customFormat;
    }
}
