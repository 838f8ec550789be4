/*
 * Reads one batch-result entry field by field into a BatchResultItem, taking the integer
 * statusCode and a result that is either a single ItemInfo object or a list of ErrorInfo. Other
 * fields are skipped, and the item is built from the ItemInfo when one was read, otherwise from
 * the error list.
 */
package com.salesforce.chatterbox.lib.connect;

import java.io.IOException;
import java.util.List;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

/**
 * Jackson deserializer for batch results when responses are payloads of 
 * ItemInfo and error information about that type
 * 
 */
public class BatchResultItemDeserializer extends JsonDeserializer<BatchResultItem> {

	private static final String RESULT = "result";
    private static final String STATUS_CODE = "statusCode";

    /**
     * The deserializer keeps no per-call state, so Jackson may reuse one cached instance.
     */
    @Override
    public boolean isCachable() {
        return true;
    }

    @Override
    public BatchResultItem deserialize(JsonParser parser, DeserializationContext context)
            throws IOException {
        int status = 0;
        List<ErrorInfo> errorInfo = null;
        ItemInfo info = null;
        // Jackson hands over the parser on the entry's START_OBJECT, so each nextToken here lands
        // on a field name until the closing brace.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldname = parser.getCurrentName();
            // Advances onto the field's value so the reads below see it.
            parser.nextToken();
            if (STATUS_CODE.equals(fieldname)) {
                status = parser.getIntValue();
            } else if (RESULT.equals(fieldname)) { // list of error information
                if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                    errorInfo = parser.readValueAs(ERROR_TYPE);
                }
                else if (parser.getCurrentToken() == JsonToken.START_OBJECT) { // a single ItemInfo object
                	info = parser.readValueAs(ITEMINFO_TYPE);
                }
            } else {
                // skip messages that we don't want to read
                parser.skipChildren();
            }
        }
        // A missing statusCode stays 0, and a result that is null or scalar sets neither value,
        // giving an item with a null error list.
        BatchResultItem ri = 
        		(info != null ? new BatchResultItem(status, info) : new BatchResultItem(status, errorInfo));
        return ri;
    }

    private static final TypeReference<?> ERROR_TYPE = new TypeReference<List<ErrorInfo>>() {};
    private static final TypeReference<?> ITEMINFO_TYPE = new TypeReference<ItemInfo>() {};
}
