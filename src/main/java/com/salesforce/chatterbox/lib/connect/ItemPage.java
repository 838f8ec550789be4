/*
 * One page of results whose "items" entries each wrap a file or a folder.
 */
package com.salesforce.chatterbox.lib.connect;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties (ignoreUnknown = true)
public class ItemPage extends Page {
    
    public List<ItemInfo> items;
}
