/*
 * Describes one date of an xmd as bound by Jackson: fields maps each date part to the dataset
 * field that holds it. getDateFields inverts that map once, so Xmd can find which date owns a
 * sub-field and which part that sub-field is.
 */
package com.salesforce.easdk.impl.data;

import android.util.ArrayMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Iterator;
import java.util.Map;

public class XmdDate {
    @JsonProperty("fields")
    private Map<String, String> mFields;

    @JsonIgnore
    private Map<String, String> mDateFields;

    @JsonProperty("label")
    private String mLabel;

    @JsonProperty("description")
    private String mDescription;

    @JsonProperty("showInExplorer")
    private boolean mShowInExplorer;

    @JsonProperty("firstDayOfWeek")
    private int mFirstDayOfWeek;

    @JsonProperty("fiscalMonthOffset")
    private int mFiscalMonthOffset;

    @JsonProperty("isYearEndFiscalYear")
    private boolean mIsYearEndFiscalYear;

    @JsonProperty("alias")
    private String mAlias;

    @JsonProperty("compact")
    private String mCompact;

    public String getAlias() {
        return mAlias;
    }

    public String getCompact() {
        return mCompact;
    }

    /**
     * Retrieves the mFields {@link Map} and serves the client as a lookup between value and field.
     */
    @JsonIgnore
    public synchronized Map<String, String> getDateFields() {
        // Built on the first call and reused after that; synchronized so concurrent first calls
        // share one fully built map.
        if (mDateFields == null) {
            mDateFields = new ArrayMap<>();
            Iterator<Map.Entry<String, String>> dateFieldIter = mFields.entrySet().iterator();
            for (; dateFieldIter.hasNext();) {
                Map.Entry<String, String> entry = dateFieldIter.next();
                String key = entry.getKey();
                String value = entry.getValue();
                // Values become keys: fields {"day": "CloseDate_Day"} gives "CloseDate_Day" mapped
                // to "day"; if two parts name the same field, the one iterated later replaces the
                // earlier.
                mDateFields.put(value, key);
            }
        }
        return mDateFields;
    }

    public String getDescription() {
        return mDescription;
    }

    public Map<String, String> getFields() {
        return mFields;
    }

    public int getFirstDayOfWeek() {
        return mFirstDayOfWeek;
    }

    public int getFiscalMonthOffset() {
        return mFiscalMonthOffset;
    }

    public String getLabel() {
        return mLabel;
    }

    /**
     * Any positive offset counts as fiscal; zero, the default when the key is absent, makes
     * Xmd.getFieldType report Date instead of FiscalDate.
     */
    public boolean isFiscal() {
        return mFiscalMonthOffset > 0;
    }

    public boolean isShowInExplorer() {
        return mShowInExplorer;
    }

    public boolean isYearEndFiscalYear() {
        return mIsYearEndFiscalYear;
    }
}
