/*
 * Mutable holder for the fields that Launchable.Builder.build reads. Every field is public and may
 * be set directly, except that setRecordId rejects null with NullPointerException and returns the
 * builder for chaining.
 */
package com.salesforce.chatter.navigation;

import com.salesforce.chatter.fus.UriComponent;

import org.json.JSONObject;

public final class LaunchableForEntityBuilder extends Launchable.Builder {
    
    public String recordId;
    
    public String sObjectName;
    
    public String postText;
    
    public Boolean forceAuraForFile;
    
    public String tab;
    
    public String relatedList;
    
    public JSONObject data;
    
    public UriComponent action;
    
    public String target;
    
    public Boolean replace;

    public final LaunchableForEntityBuilder setRecordId(String recordId) {
        if (recordId == null) {
            throw new NullPointerException("Null recordId");
        } else {
            this.recordId = recordId;
            return this;
        }
    }

}
