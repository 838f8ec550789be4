/*
 * Immutable holder that Jackson fills from a query response through the annotated constructor. It
 * maps the four JSON fields by name and ignores any other fields. Each record stays a generic map
 * from field name to value. A field absent from the JSON arrives as zero, false or null.
 */
package com.salesforce.chatterbox.lib.sobject;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

/**
 * Result from query.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryResult {
    public final int totalSize;
    public final boolean done;
    public final List<Map<String, Object>> records;
    public final String nextRecordsUrl;

    @JsonCreator
    public QueryResult(
            @JsonProperty("totalSize") int totalSize,
            @JsonProperty("done") boolean done,
            @JsonProperty("records") List<Map<String, Object>> records,
            @JsonProperty("nextRecordsUrl") String nextRecordsUrl) {
        super();
        this.totalSize = totalSize;
        this.done = done;
        this.records = records;
        this.nextRecordsUrl = nextRecordsUrl;
    }
}
