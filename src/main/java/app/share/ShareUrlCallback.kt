package app.share

import android.content.Context
import app.mobilehome2.SharedPreferencesCache
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.cache.Cache

/**
 * The local calendar's cache: shared preferences of its own, per user and context, kept apart from
 * other plugins' caches by the prefix.
 */
class ShareUrlCallback(context: Context, api: PlatformAPI) :
    Cache by SharedPreferencesCache(context, "LocalCalendar", api)
