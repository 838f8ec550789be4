/*
 * One page of shares, plus a separate link share entry when the JSON includes one.
 */
package com.salesforce.chatterbox.lib.connect;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SharesPage extends Page {
    
    public List<ShareInfo> shares;
    public LinkShareInfo linkShare;
}
