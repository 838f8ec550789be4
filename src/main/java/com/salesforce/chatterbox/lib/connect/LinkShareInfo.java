package com.salesforce.chatterbox.lib.connect;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties (ignoreUnknown = true)
public class LinkShareInfo extends ShareInfo {
    public String fileViewUrl;
    
    @Override
    public int getDefaultDrawableId() {
        // Resource ID used when a link share has no entity image.
        return 2131230967;
    }
}
