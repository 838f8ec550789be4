/*
 * Describes a file as parsed from JSON and flattens it into a key/value map through the
 * ContentValuesProvider methods; the two nested classes wrap a single file or a list found under
 * the msg property of a response.
 */
package com.salesforce.mocha.data;

import java.util.Map;
import java.util.HashMap;
import android.content.ContentValues;
import android.content.Context;

import com.salesforce.chatter.provider.ContentValuesProvider;
import com.salesforce.mocha.BaseMochaResponse;

import java.util.Calendar;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class BaseFile implements ContentValuesProvider {

    public String id;
    public String contentDocumentId;
    public String contentTitle;
    public String contentFileType;
    public String contentMimeType;
    public boolean contentHasPdfPreview;
    public boolean contentHasImagePreview;
    public int contentFileSize;
    public Calendar lastModifiedDate;

    /**
     * Both database names are null and shouldReplicate returns false; File declares its own pair
     * of these constants, which its getDBTableName reads.
     */
    public static final String DB_TABLE_NAME = null;
    public static final String DB_CREATE_STR = null;

    @Override
    public boolean shouldReplicate() {
        return false;
    }

    @Override
    public String getDBTableName() {
        return BaseFile.DB_TABLE_NAME;
    }

    @Override
    public Map<String, Object> getContentValues() {
        // Keys match the field names; the booleans and the int size are stored boxed as they are.
        Map<String, Object> cv = new HashMap<>();
        cv.put("id", id);
        cv.put("contentDocumentId", contentDocumentId);
        cv.put("contentTitle", contentTitle);
        cv.put("contentFileType", contentFileType);
        cv.put("contentMimeType", contentMimeType);
        cv.put("contentHasPdfPreview", contentHasPdfPreview);
        cv.put("contentHasImagePreview", contentHasImagePreview);
        cv.put("contentFileSize", contentFileSize);
        // The date is stored as epoch milliseconds, and the key is left out entirely when no date
        // was parsed.
        if (lastModifiedDate != null) {
            cv.put("lastModifiedDate", lastModifiedDate.getTimeInMillis());
        }
        return cv;
    }

    public static class ItemsResponse extends BaseMochaResponse {
        @JsonProperty("msg")
        public List<BaseFile> items;
    }

    public static class ItemResponse extends BaseMochaResponse {
        @JsonProperty("msg")
        public BaseFile item;
    }

}
