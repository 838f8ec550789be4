package com.salesforce.chatterbox.lib.json;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Simple static instance of an ObjectMapper that can be safely
 * shared among threads, with lenient handling of unknown properties.
 */
public class JsonMapper
{
    /**
     * Every setting is applied once in the static block below, before the class is usable;
     * reconfiguring it at runtime would change behaviour for every caller sharing it.
     */
    public static final ObjectMapper mapper = new ObjectMapper();

    static
    {
        //
        // unknown properties in the JSON are ignored
        //
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        //
        // a missing external type id property is not treated as a failure
        //
        mapper.configure(DeserializationFeature.FAIL_ON_MISSING_EXTERNAL_TYPE_ID_PROPERTY, false);

        //
        // a single value is accepted where an array is expected
        //
        mapper.configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);

        //
        // property names are matched regardless of case
        //
        mapper.configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES, true);
    }

}
