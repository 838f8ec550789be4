package com.salesforce.easdk.impl.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.MissingNode;

/**
 * Class that provides parsing methods for strongly typed result.
 */
public class QueryResult {

    public static final String RESULTS = "results";
    public static final String RECORDS = "records";

    private QueryResult() { /* No instances */ }

    /**
     * Method to parse saql query result (as JsonNode).
     * @return JsonNode - wrapping records, or a missing node if the result is null
     */
    @NonNull
    public static JsonNode parseSaqlResult(@Nullable JsonNode saqlResult) {
        // A JSON null literal is treated like a Java null, so callers always get a non-null node.
        if (saqlResult == null || saqlResult.isNull()) {
            return MissingNode.getInstance();
        }
        // path() never returns null; if results or records is absent, the result is a MissingNode,
        // so callers should check isMissingNode.
        return saqlResult.path(RESULTS).path(RECORDS);
    }
}
