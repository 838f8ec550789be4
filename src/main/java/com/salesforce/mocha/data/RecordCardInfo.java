/*
 * Builds a record card: up to five label-and-value pairs, a list position, entity labels and a
 * draft status, on top of the fields inherited from BaseRecord. Jackson fills it from JSON.
 * getContentValues starts from BaseRecord's map and adds this class's fields to it. It declares no
 * table, as its table constants are null and shouldReplicate returns false.
 */
package com.salesforce.mocha.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.salesforce.chatter.providers.ContentValuesProvider;

import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RecordCardInfo extends BaseRecord implements ContentValuesProvider {
    /**
     * With all three constants null, getDBTableName returns null and there is no CREATE statement.
     */
    public static final String DB_TABLE_NAME = null;
    public static final String DB_FIELDS_LIST = null;
    public static final String DB_CREATE_STR = null;

    public String fieldName1;
    public String fieldValue1;
    public String fieldName2;
    public String fieldValue2;
    public String fieldName3;
    public String fieldValue3;
    public String fieldName4;
    public String fieldValue4;
    public String fieldName5;
    public String fieldValue5;
    /**
     * A primitive int, so it is 0 when the JSON does not supply it.
     */
    public int record_list_position;
    public String entityLabelSingular;
    public String entityLabelPlural;
    /**
     * Goes into the map as the DraftStatus value itself, not converted.
     */
    public DraftStatus draftStatus;

    /**
     * Starts from the map returned by BaseRecord.getContentValues and puts 14 more keys into it,
     * so that map must accept additions; a BaseRecord key with the same name is overwritten here.
     */
    @Override
    public Map<String,Object> getContentValues() {
        Map<String,Object> map = super.getContentValues();
        map.put("fieldName1",fieldName1);
        map.put("fieldValue1",fieldValue1);
        map.put("fieldName2",fieldName2);
        map.put("fieldValue2",fieldValue2);
        map.put("fieldName3",fieldName3);
        map.put("fieldValue3",fieldValue3);
        map.put("fieldName4",fieldName4);
        map.put("fieldValue4",fieldValue4);
        map.put("fieldName5",fieldName5);
        map.put("fieldValue5",fieldValue5);
        map.put("record_list_position",record_list_position);
        map.put("entityLabelSingular",entityLabelSingular);
        map.put("entityLabelPlural", entityLabelPlural);
        map.put("draftStatus", draftStatus);
        return map;
    }

    /**
     * Prints this class's fields first, then appends BaseRecord's toString after the closing "] ".
     */
    @Override
    public String toString() {
        return new StringBuilder()
                .append("RecordCardInfo [").append("fieldName1=").append(fieldName1).append(", ")
                .append("fieldValue1=").append(fieldValue1).append(", ")
                .append("fieldName2=").append(fieldName2).append(", ")
                .append("fieldValue2=").append(fieldValue2).append(", ")
                .append("fieldName3=").append(fieldName3).append(", ")
                .append("fieldValue3=").append(fieldValue3).append(", ")
                .append("fieldName4=").append(fieldName4).append(", ")
                .append("fieldValue4=").append(fieldValue4).append(", ")
                .append("fieldName5=").append(fieldName5).append(", ")
                .append("fieldValue5=").append(fieldValue5).append(", ")
                .append("record_list_position=").append(record_list_position).append(", ")
                .append("entityLabelSingular=").append(entityLabelSingular).append(", ")
                .append("entityLabelPlural=").append(entityLabelPlural).append(", ")
                .append("draftStatus=").append(draftStatus).append(", ")
                .append("] ")
                .append(super.toString())
                .toString();
    }

    @Override
    public String getDBTableName() {
        return DB_TABLE_NAME;
    }

    /**
     * False, so record cards are not marked for replication.
     */
    @Override
    public boolean shouldReplicate() {
        return false;
    }

    public static class ItemResponse {
        @JsonProperty("msg")
        public RecordCardInfo item;
    }

    public static class ItemsResponse {
        @JsonProperty("msg")
        public List<RecordCardInfo> items;
    }
}
