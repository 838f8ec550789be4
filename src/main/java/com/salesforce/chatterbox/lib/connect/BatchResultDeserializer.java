/*
 * Reads one batch entry object field by field, taking "statusCode" as an int and "result" as
 * either an error array or a file object while skipping other fields, then builds a BatchResult
 * from whichever form was found.
 */
package com.salesforce.chatterbox.lib.connect;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.util.List;

/**
 * Deserializer that populates BatchResult bean
 */
public class BatchResultDeserializer extends JsonDeserializer<BatchResult> {

    private static final String STATUS_CODE = "statusCode";
    private static final String RESULT = "result";
    private static final TypeReference<?> ERROR_TYPE =  new TypeReference<List<ErrorInfo>>() {};
    private static final TypeReference<?> FILEINFO_TYPE =  new TypeReference<FileInfo>() {};

    @Override
    public BatchResult deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
        int statusCode = 0;
        List<ErrorInfo> errors = null;
        FileInfo fileinfo = null;
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String name = jp.getCurrentName();
            jp.nextToken(); // move to value, or START_OBJECT/START_ARRAY
            if (STATUS_CODE.equals(name)) {
                statusCode = jp.getIntValue();
            } else if (RESULT.equals(name)) {
                if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                    // readValueAs consumes the whole array or object and leaves the parser on its
                    // closing token, so the next nextToken lands on the following field.
                    errors = jp.readValueAs(ERROR_TYPE);
                } else if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
                    fileinfo = jp.readValueAs(FILEINFO_TYPE);
                }
            } else {
                // skipChildren jumps past a nested object or array; without it a nested END_OBJECT
                // would end the loop early.
                jp.skipChildren();
            }
        }
        // A missing or non-object result leaves errors null too, giving a BatchResult with neither
        // form; a missing statusCode stays 0.
        if (fileinfo != null) {
            return new BatchResult(statusCode, fileinfo);
        }
        else {
            return new BatchResult(statusCode, errors);
        }
    }
}
