/*
 * Folder record deserialized from JSON, with unknown properties ignored.
 */
package com.salesforce.chatterbox.lib.connect;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FolderInfo {
    public String id;
    public String name;
    public String path;
    /**
     * Boxed, so an absent page count stays null instead of 0.
     */
    public Integer pageCount;
}
