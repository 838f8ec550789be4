/*
 * Joins six fields of an app item into one string key; a null item is logged and gets an empty key
 * instead of throwing.
 */
package com.salesforce.chatter.tabbar;

import app.log.AppLogger;

import com.salesforce.nitro.data.model.BaseLexAppItem;

public class LexAppItemUtil {
    public static String buildItemKey(BaseLexAppItem item){
        if (item == null) {
            AppLogger.logDebug("BaseLexAppItem is null");
            return "";
        }
        // A null field adds the text null, so developer name A with a null api name starts the key
        // as Anull.
        String key = item.getDeveloperName()+item.getApiName()+item.getContent()+item.getContentUrl()
        +item.getItemType()+item.getStandardType();
        return key;
    }
}
