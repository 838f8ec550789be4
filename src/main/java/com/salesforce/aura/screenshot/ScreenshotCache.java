package com.salesforce.aura.screenshot;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Per-account screenshot store, keyed by the current user's account ID.
 */
public interface ScreenshotCache {
    /**
     * @param accountId The ID belonging to the current user's account
     * @return null if screenshot was not cached, returns the screenshot Bitmap otherwise
     */
    @Nullable
    Bitmap get(@NonNull String accountId);

    /**
     * Stores the given Bitmap into the cache for the given accountId
     * @param accountId The ID belonging to the current user's account
     * @param screenshot The bitmap screenshot to store
     */
    void put(@NonNull String accountId, @NonNull Bitmap screenshot);
}
