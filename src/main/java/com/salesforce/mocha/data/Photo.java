/*
 * Holds the photo URLs and version id parsed from JSON, with wrappers that read one photo or a
 * list from the "msg" property; it has no table mapping.
 */
package com.salesforce.mocha.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Photo {
    public String largePhotoUrl;
    public String smallPhotoUrl;
    public String photoVersionId;
    public String url;

    @Override
    public String toString() {
        return new StringBuilder()
                .append("Photo [")
                .append("largePhotoUrl=").append(largePhotoUrl).append(", ")
                .append("smallPhotoUrl=").append(smallPhotoUrl).append(", ")
                .append("photoVersionId=").append(photoVersionId).append(", ")
                .append("url=").append(url).append(", ")
                .append("] ")
                .toString();
    }

    /**
     * Reads {"msg": {...}} into item.
     */
    public static class ItemResponse {
        @JsonProperty("msg")
        public Photo item;
    }

    public static class ItemsResponse {
        @JsonProperty("msg")
        public List<Photo> items;
    }
}
