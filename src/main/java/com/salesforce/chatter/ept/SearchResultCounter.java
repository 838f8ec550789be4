package com.salesforce.chatter.ept;

import android.database.Cursor;

import androidx.annotation.NonNull;

import java.util.Set;

import org.json.JSONObject;

/**
 * Accumulates and maintains search result counts both by entity name as well as
 * the total search result (aggregate across entities.)
 */
public interface SearchResultCounter {

    /**
     * Start the counter with specified entity names.
     */
    SearchResultCounter start(@NonNull String... strings);

    /**
     * Re-starting the counter with specified entity names, followed a previous existing counter.
     */
    SearchResultCounter restart(@NonNull String... strings);

    /**
     * Add data from the given cursor to the search result counter
     */
    SearchResultCounter add(Cursor cursor);

    /**
     * Check if the counter is started or not
     *
     * @return Boolean value to indicate the start is executed
     */
    boolean isStarted();

    /**
     * End counting and return the counts
     */
    JSONObject end();

    /**
     * Return entity count in search result
     */
    int getEntityCount();

    /**
     * Return all search entity types allowed
     */
    Set<String> getAllowedEntitySet();
}
