/*
 * Links to the current, next and previous page, inherited by the page classes.
 */
package com.salesforce.chatterbox.lib.connect;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Page {
    public String currentPageUrl;
    public String nextPageUrl;
    public String previousPageUrl;
}
