package com.salesforce.chatterbox.lib;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * Generates the intents needed to launch notes and records.
 */
public interface ChatterIntentProvider {
    /**
     * Notes are looked up by record name and records by id. Both arguments must be non-null.
     */
    Intent getIntentForNote(@NonNull Context context, @NonNull String recordName);
    Intent getIntentForRecord(@NonNull Context context, @NonNull String recordId);
}
