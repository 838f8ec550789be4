/*
 * Photo data read from JSON: a photo version id plus large and small image URLs.
 */
package com.salesforce.chatterbox.lib.connect;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties (ignoreUnknown = true)
public class PhotoInfo {
    public String photoVersionId;
    public String largePhotoUrl;
    public String smallPhotoUrl;
}
