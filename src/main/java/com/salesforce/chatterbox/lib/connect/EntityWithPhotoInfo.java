package com.salesforce.chatterbox.lib.connect;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Bean for a generic entity with photo
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class EntityWithPhotoInfo extends EntityInfo {
    /**
     * Photo data for entities that carry a picture.
     */
    public PhotoInfo photo;
}
