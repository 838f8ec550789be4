package com.salesforce.mocha.data;

import com.salesforce.chatter.provider.ContentValuesProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * One call of the device's call log, with the Salesforce record it was matched to. Calls are
 * keyed by their date; matchType is one of CallHistoryProvider's MATCH_TYPE values.
 */
public class Call implements ContentValuesProvider {

    /**
     * Column names here must match the keys written by getContentValues, otherwise the rows cannot
     * be stored.
     */
    public static final String DB_CREATE_STR = "CREATE TABLE Call (name TEXT," +
                                               "number TEXT," +
                                               "date INTEGER," +
                                               "type INTEGER," +
                                               "relatedId TEXT," +
                                               "accountName TEXT," +
                                               "matchType INTEGER)";

    public static final String DB_TABLE_NAME = "Call";

    public String name;

    public String number;

    public long date;

    /** The call log's call type (incoming, outgoing, missed). */
    public int type;

    /** Id of the matched record, when exactly one matched. */
    public String relatedId;

    public String accountName;

    public int matchType;

    @Override
    public boolean shouldReplicate() {
        return true;
    }

    @Override
    public String getDBTableName() {
        return DB_TABLE_NAME;
    }

    /**
     * Keys match the DB_CREATE_STR columns one to one.
     */
    @Override
    public Map<String, Object> getContentValues() {
        Map<String, Object> cv = new HashMap<String, Object>();

        cv.put("name", name);
        cv.put("number", number);
        cv.put("date", date);
        cv.put("type", type);
        cv.put("relatedId", relatedId);
        cv.put("accountName", accountName);
        cv.put("matchType", matchType);
        return cv;
    }

    @Override
    public String toString() {
        return "Call [" +
               "name=" + name +
               ", number=" + number +
               ", date=" + date +
               ", type=" + type +
               ", relatedId=" + relatedId +
               ", accountName=" + accountName +
               ", matchType=" + matchType +
               ", ]";
    }
}
