/*
 * A share that carries a file view URL and, unlike the base share, supplies its own default icon
 * drawable.
 */
package com.salesforce.chatterbox.lib.connect;

import com.salesforce.chatter.R;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties (ignoreUnknown = true)
public class LinkShareInfo extends ShareInfo {
    public String fileViewUrl;
    
    @Override
    public int getDefaultDrawableId() {
        return R.drawable.link_share_info_icon;
    }
}
