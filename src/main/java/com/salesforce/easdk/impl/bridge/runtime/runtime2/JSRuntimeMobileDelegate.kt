package com.salesforce.easdk.impl.bridge.runtime.runtime2

import app.json.ColumnInfoConverter
import app.runtime.JSContext
import app.runtime.JSValue
import android.util.ArrayMap
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.analytics.foundation.JSExternalMethod
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.api.network.EaNetworkResponse
import com.salesforce.easdk.impl.bridge.runtime.WaveUtils
import com.salesforce.easdk.impl.bridge.runtime.runtime2.ajax.JSRuntimeAjaxRequestFactory
import com.salesforce.easdk.impl.bridge.runtime.runtime2.ajax.JSRuntimeAjaxRequestRunnable
import com.salesforce.easdk.impl.network.WaveClient
import java.util.Collections
import java.util.TimeZone
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Provides [JSExternalMethod] methods to the JS runtime.
 */
open class JSRuntimeMobileDelegate {

    /**
     * The pool has a fixed size of THREAD_POOL_THREAD_COUNT, so at most that many requests run at
     * once and any further ones wait in the executor's queue.
     */
    private val mQueryExecutorService: ExecutorService = Executors.newFixedThreadPool(THREAD_POOL_THREAD_COUNT) // Max 8 concurrent JS Queries

    @JvmField
    @VisibleForTesting
    val mAppUser: MutableMap<String, Any?> = ArrayMap(10)

    private val mLocalizedStrings: MutableMap<String, String> = ArrayMap()

    fun setQueryListener(queryListener: QueryListener?) {
        mQueryListener = queryListener
    }

    /**
     * Describes the given sobject and passes the result to the success callback,
     * or an error message to the error callback.
     *
     * @param sObjectName The name of the sobject
     * @param onSuccess   A success callback
     * @param onError     An error callback
     */
    @JSExternalMethod
    fun describeSObject(sObjectName: String, onSuccess: JSValue, onError: JSValue) {
        WaveClient.getInstance().describeSObject(sObjectName) {
            result, cause -> handleResponse(this, onSuccess, onError, result, cause)
        }
    }

    /**
     * Returns information about the current user.
     *
     * @return A map of fields regarding the user
     */
    @JSExternalMethod
    fun getAppUser(): Map<String, Any?> {
        synchronized(mAppUser) {
            // The map is filled only once, on the first call after construction or reset, and
            // later calls return the cached entries.
            if (mAppUser.size <= 0) {
                val context = EaSdkManager.context
                val locale = context.resources.configuration.locales.get(0)
                val timeZone = TimeZone.getDefault()
                safeAdd(
                        UID,
                        WaveClient.getInstance().getUserId(),
                        mAppUser)
                safeAdd(
                        PREFERRED_USERNAME,
                        WaveClient.getInstance().userName,
                        mAppUser)
                safeAdd(USERNAME, WaveClient.getInstance().getDisplayName(), mAppUser)
                safeAdd(LOCALE, locale.toLanguageTag(), mAppUser)
                safeAdd(TIMEZONE, timeZone.id, mAppUser)
                // This is the zone's raw offset in milliseconds and ignores daylight saving, so a
                // zone at UTC+1 gives 3600000 all year.
                mAppUser[UTC_OFFSET] = timeZone.rawOffset
                safeAdd(LANGUAGE, locale.language, mAppUser)
                // The lock is released on return, but callers get the live map and not a copy of
                // it.
                return mAppUser
            }
        }
        return mAppUser
    }

    /**
     * Returns a localized string
     *
     * @param group The group where the localized string is defined
     * @param name  The name of the string
     *
     * @return A string representation of the label
     */
    @JSExternalMethod
    fun getLabel(group: String, name: String): String? {
        // The cache key joins group and name with three underscores before sanitizing, so group
        // "a" and name "b" give "a___b".
        val key = sanitize(group + "___" + name)
        if (mLocalizedStrings.containsKey(key)) {
            return mLocalizedStrings[key]
        }
        val response = WaveUtils.localizedStringWithKey(key)
        // A null result from the lookup is cached too, so a later call for the same key returns it
        // without asking again.
        mLocalizedStrings[key] = response
        return response
    }

    /**
     * Runs the request for the given path on the query executor, or reports an error
     * if the request is not supported.
     */
    @JSExternalMethod
    fun makeRequest(path: String, params: JSValue, onSuccess: JSValue, onError: JSValue) {
        val request = JSRuntimeAjaxRequestFactory.from(path, params)
        if (request == null) {
            onError.call("Unsupported request, path: $path")
        } else {
            // The query listener is read at the moment the request is submitted, so changing it
            // later does not affect requests already queued.
            val runnable = JSRuntimeAjaxRequestRunnable(request, onSuccess, onError, mQueryListener)
            mQueryExecutorService.execute(runnable)
        }
    }

    /**
     * Saves each of the given log entries through the logger provider.
     */
    @JSExternalMethod
    fun postLogs(logs: JSValue) {
        // Each entry is converted to a string inside work posted to the root context, and entries
        // that give null or an empty string are skipped.
        JSContext.postWork(JSRuntime.rootContext) {
            rootContext ->

            for (i in 0 until logs.length) {
                val log = logs.getElement(i).asV8Object
                val value = rootContext.stringify(log)
                if (value != null && value.isNotEmpty()) {
                    m8_2.d(this, "postLogs", value)
                    EaSdkManager.getLoggerProvider().saveLog(value)
                }
            }
        }
    }

    /**
     * Clears the cached app user.
     */
    @Synchronized
    fun reset() {
        // This takes the same map lock as getAppUser, so the cache is never cleared while it is
        // being filled.
        synchronized(mAppUser) { mAppUser.clear() }
    }

    /**
     * A null value is stored as an empty string, so every expected key is present in the app user
     * map.
     */
    fun safeAdd(key: String, value: String?, map: MutableMap<String, Any?>) {
        if (value != null) {
            map[key] = value
        } else {
            m8_2.b(this, "safeAdd", "Got null for $key")
            map[key] = ""
        }
    }

    /**
     * Callback interface
     */
    interface QueryListener {
        /**
         * Called right before a query is run.
         *
         * @param query The JS query that was called
         * @param widgetId The widget ID passed with the query
         */
        fun onQueryWillRun(query: String, widgetId: String)

        /**
         * Called after a query is completed on a background thread.
         *
         * @param query The JS query that was called
         * @param widgetId The widget ID passed with the query
         * @param success If the query succeeded or not
         */
        @WorkerThread
        fun onQueryFinished(query: String, widgetId: String, success: Boolean)
    }

    @JvmField
    @VisibleForTesting
    var mQueryListener: QueryListener? = null

    companion object {
        private const val THREAD_POOL_THREAD_COUNT = 8
        private const val PREFERRED_USERNAME = "preferred_username"
        private const val USERNAME = "username"
        private const val LOCALE = "locale"
        private const val TIMEZONE = "timezone"
        private const val UTC_OFFSET = "utcOffset"
        private const val LANGUAGE = "language"
        private const val LABEL_FORMAT_STRING = "%s___%s"
        private const val UID = "_uid"

        private val INSTANCE = JSRuntimeMobileDelegate()

        @JvmStatic
        fun getInstance(): JSRuntimeMobileDelegate = INSTANCE

        /**
         * The describe call's completion (TaggedCallback hands the answer on to it): the fields go
         * to the success callback, a failure's message to the error callback.
         */
        @JvmStatic
        fun handleResponse(delegate: JSRuntimeMobileDelegate, onSuccess: JSValue, onError: JSValue, result: EaNetworkResponse, cause: Exception?) {
            if (result.isSuccess) {
                val fields = ColumnInfoConverter.convert(result.body, JSRuntime.rootContext)
                onSuccess.call(fields)
            } else {
                val message = "Failed to execute sobject describe call: $cause"
                m8_2.b(delegate, "describeSObject", message)
                onError.call(Collections.singletonMap("message", message))
            }
        }
    }
}
