/*
 * Holds one page of a paged file listing as deserialized file entries.
 */
package com.salesforce.chatterbox.lib.connect;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FilePage extends Page {
    public List<FileInfo> files;
}
