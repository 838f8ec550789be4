/*
 * An entity that also carries a url; unknown JSON fields are skipped.
 */
package com.salesforce.chatterbox.lib.connect;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties (ignoreUnknown = true)
public class LibraryInfo extends EntityInfo {
    public String url;
}
