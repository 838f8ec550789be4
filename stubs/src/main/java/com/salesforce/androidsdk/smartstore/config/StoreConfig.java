/*
 * Stand-in for the platform's mobile SDK class StoreConfig: the soups an app's store config names.
 */
package com.salesforce.androidsdk.smartstore.config;

import org.json.JSONArray;

public class StoreConfig {

    /** The soups, as read from the config. */
    public JSONArray a;
}
