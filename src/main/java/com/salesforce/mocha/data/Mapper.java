/*
 * Shares one Jackson ObjectMapper; serialize turns any object into JSON text and rethrows
 * IOException unchecked so callers need no try block.
 */
package com.salesforce.mocha.data;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class Mapper {
    public static final ObjectMapper mapper = new ObjectMapper();

    public static String serialize(Object v) {
        try {
            return mapper.writeValueAsString(v);
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }
    }
}
