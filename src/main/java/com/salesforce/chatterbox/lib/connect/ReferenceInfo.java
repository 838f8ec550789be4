/*
 * A bare id and url pair pointing at another resource, read from JSON.
 */
package com.salesforce.chatterbox.lib.connect;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties (ignoreUnknown = true)
public class ReferenceInfo {
    public String id;
    public String url;
}
