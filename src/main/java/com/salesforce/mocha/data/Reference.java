/*
 * Holds a bare id-and-url pointer to another object, parsed from JSON, with "msg" wrappers for one
 * reference or a list; it has no table mapping.
 */
package com.salesforce.mocha.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Reference {
    public String id;
    public String url;

    @Override
    public String toString() {
        return new StringBuilder()
                .append("Reference [").append("id=").append(id).append(", ")
                .append("url=").append(url).append(", ")
                .append("] ")
                .toString();
    }

    /**
     * Reads {"msg": {...}} into item; ItemsResponse reads a list.
     */
    public static class ItemResponse {
        @JsonProperty("msg")
        public Reference item;
    }

    public static class ItemsResponse {
        @JsonProperty("msg")
        public List<Reference> items;
    }
}
