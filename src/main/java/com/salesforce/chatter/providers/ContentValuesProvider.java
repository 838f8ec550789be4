package com.salesforce.chatter.providers;

import java.util.Map;

import app.bridge.AppInitializer;

/**
 * A simple DTO-style interface.
 */
public interface ContentValuesProvider extends com.salesforce.chatter.provider.ContentValuesProvider {

    /**
     * Column name to value map for one row of the table named by getDBTableName.
     */
    Map<String,Object> getContentValues();

    String getDBTableName();

    boolean shouldReplicate();

    // forces AppInitializer to initialize when this interface is initialized
    final boolean initialized = initialize();

    /**
     * Returns true only so its result can set the constant field.
     */
    static boolean initialize() {
        AppInitializer.ensureInitialized();
        return true;
    }
}
