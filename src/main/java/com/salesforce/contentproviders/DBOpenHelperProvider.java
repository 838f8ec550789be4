/*
 * Supplies and resets the shared and scoped database open helpers. Callers may pass null for any
 * of the orgId, userId and communityId arguments.
 */
package com.salesforce.contentproviders;

import android.content.Context;

import androidx.annotation.Nullable;

import app.data.SharedDBOpenHelper;

public interface DBOpenHelperProvider {
   boolean isCachingEnabled();

   void resetDatabase(Context context, @Nullable String orgId, @Nullable String userId);

   SharedDBOpenHelper getScopedDBOpenHelper(Context context, @Nullable String orgId, @Nullable String userId, @Nullable String communityId);

   SharedDBOpenHelper getSharedDBOpenHelper();

   void resetSharedDBOpenHelper();
}
