package com.salesforce.bootstrap.worker

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.webkit.CookieManager

import androidx.core.content.ContextCompat
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.google.common.io.CharStreams
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager
import com.salesforce.aura.CookieSyncHelper
import com.salesforce.aura.CookieSyncUtil
import com.salesforce.bootstrap.BootstrapLogger
import com.salesforce.bootstrap.BootstrapManifest
import com.salesforce.bootstrap.ResourceDownloaderException
import com.salesforce.bootstrap.ResourceDownloaderImpl
import com.salesforce.bootstrap.ResultData
import com.salesforce.bootstrap.interfaces.ResourceDownloader

import app.text2.StringHelper as b_2

import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import app.userauth.UserProviderImpl as d_2
import app.userauth.UserAccountData as f_2

import app.rest.HttpMethod as p_2
import app.rest.RestRequestWrapper as q_2

class ManifestCheckWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    // Helper to read an input stream to a string.
    fun streamToString(inputStream: InputStream): String? {
        try {
            return CharStreams.toString(InputStreamReader(inputStream))
        } catch (ex: IOException) {
            BootstrapLogger.e(TAG, "Failed to read from stream", ex)
        }
        return null
    }

    // Allow the ResourceLoader to query what resources have updated, within some amount of time.
    fun checkManifest(): Result {
        val url: String = inputData.getString("manifest_url")!!
        val cached: String = inputData.getString("manifest_content")!!
        val userAgent: String = inputData.getString("user_agent")!!
        val webRuntimeUrl: String = inputData.getString(INPUT_WEB_RUNTIME_URL)!!
        val hostUrl: String = inputData.getString(INPUT_HOST_URL)!!
        val downloader = ResourceDownloaderImpl(applicationContext, userAgent, null)
        val latch = CountDownLatch(1)
        val outputData = Data.Builder()
        // Copying the input first means every output also carries the input keys, including the
        // old manifest_content when there is no update.
        outputData.putAll(inputData)

        // If the manifest indicates there's a new update, then save the latest manifest and provide a
        // list of URLs that should be cached.
        val manifestUpdates = ArrayList<String>()

        downloader.getResource(
            url,
            object : ResourceDownloader.ResultCallback<InputStream> {

                override fun onError(e: Throwable) {
                    // A client error also falls through to the checks below, so it sets
                    // manifest_state to "noUpdate" for a 404 or "error" otherwise, next to the
                    // clear-cache flag.
                    if ((e is ResourceDownloaderException) && e.isClientError) {
                        // A client error means the cached content should be cleared.
                        outputData.putBoolean(OUTPUT_CLEAR_CACHE_ON_ERROR, true)
                    }
                    if ((e is ResourceDownloaderException) && e.isNotFound) {
                        BootstrapLogger.i(TAG, "Manifest is not found on the server. Assume cache and session IDs are still valid.")
                        // A 404 is thrown when the manifest is not found, which implies no new updates.
                        outputData.putString(OUTPUT_MANIFEST_STATE, "noUpdate")
                    } else {
                        BootstrapLogger.e(TAG, "Manifest download error!", e)
                        // Some other error was encountered.
                        outputData.putString(OUTPUT_MANIFEST_STATE, "error")
                    }
                    latch.countDown()
                }

                override fun onSuccess(result: ResultData<InputStream>) {
                    BootstrapLogger.i(TAG, "Manifest download succeeded.")
                    // An unparsable cached manifest reports "error"; a null server manifest is
                    // handled by checkForUpdate.
                    var current = BootstrapManifest.getContentInstance(cached)
                    if (current == null) {
                        BootstrapLogger.e(TAG, "Cached manifest failed to parse!")
                        outputData.putString(OUTPUT_MANIFEST_STATE, "error")
                        latch.countDown()
                        return
                    }
                    var stream = streamToString(result.data)
                    var latest = BootstrapManifest.getContentInstance(stream)
                    // checkForUpdate writes manifest_state itself; this branch only adds URLs and
                    // the new content when it returns true.
                    val isUpdated = checkForUpdate(current, latest, outputData)
                    // Only manifest updates should trigger web runtime script and resource downloads
                    if (isUpdated) {
                        // The web runtime URL always comes first in url_list, ahead of scripts and
                        // then styles.
                        manifestUpdates.add(webRuntimeUrl)
                        manifestUpdates.addAll(latest!!.scripts.map { entry -> getResourceUrl(hostUrl, entry) })
                        manifestUpdates.addAll(latest.styles.map { entry -> getResourceUrl(hostUrl, entry) })
                        // Overwrites the manifest_content copied from inputData, so callers read
                        // the new manifest under the same key they passed in.
                        outputData.putString("manifest_content", stream)
                        outputData.putStringArray("url_list", manifestUpdates.toTypedArray())
                    }
                    latch.countDown()
                }
            },
            true
        )
        try {
            // The timeout result is ignored: if the callback never fires within 5 minutes, the
            // worker still succeeds with the input data copied through and no manifest_state set.
            latch.await(5, TimeUnit.MINUTES)
        } catch (ex: InterruptedException) {
            BootstrapLogger.e(TAG, "InterruptedException download failed ${ex.message}")
            // This operation is cancellable through the Worker's cancel(), so this path is reasonable.
            return Result.failure()
        }
        BootstrapLogger.i(TAG, "Manifest indicates ${manifestUpdates.size} resources need updating.")
        return Result.success(outputData.build())
    }

    // Determine if there's an update based on the response, and, if so, generate the content to cache
    // with the list of updated resources.
    // Outputs an updated outputData with the manifest_state value to help understand the caller about
    // how to finish the operation.
    fun checkForUpdate(
        cachedManifest: BootstrapManifest.Content,
        serverManifest: BootstrapManifest.Content?,
        outputData: Data.Builder
    ): Boolean {
        if (serverManifest == null) {
            BootstrapLogger.e(TAG, "Manifest failed to parse!")
            // The server didn't give us something back that was parsable.
            outputData.putString(OUTPUT_MANIFEST_STATE, "error")
            return false
        }
        // Checked before comparing, so a deactivated manifest reports "obsolete" even when it
        // matches the cache.
        if (!serverManifest.isBootManActive) {
            BootstrapLogger.i(TAG, "New manifest indicates BootMan is deactivated")
            // The server explicitly disabled BootMan, so cached resources are now invalid.
            outputData.putString(OUTPUT_MANIFEST_STATE, "obsolete")
            return false
        }
        // A manifest that differs from the cached one means there's an update.
        if (serverManifest != cachedManifest) {
            BootstrapLogger.i(TAG, "Manifest has new update, collecting updated resources")
            outputData.putString(OUTPUT_MANIFEST_STATE, "downloading")
            return true
        }
        BootstrapLogger.i(TAG, "Manifest is unchanged. All cached resources are up-to-date!")
        // Signals to the caller that there's no update in the manifest, so the cached resources should
        // be the latest.
        outputData.putString(OUTPUT_MANIFEST_STATE, "noUpdate")
        return false
    }

    fun getResourceUrl(hostUrl: String, resourceUrl: String): String {
        // The "http" prefix alone covers "https", and any string starting with "http" is returned
        // unchanged.
        if (resourceUrl.startsWith("https") || resourceUrl.startsWith("http")) {
            return resourceUrl
        }
        if (resourceUrl.startsWith("/")) {
            return hostUrl + resourceUrl
        }
        // Any other form yields an empty string, and that empty entry is still added to url_list.
        return ""
    }

    /**
     * Checks the bootstrap manifest for the current user. When the INPUT_SCHEDULED_CHECK worker param
     * is set, the access token is validated before the check.
     */
    override fun doWork(): Result {
        val mSdkManager = SelbeDexAbstractSDKManager.getInstance()
        val currentUser =
            d_2.toUserInfo(mSdkManager?.userAccountManager?.currentUser)
        // If there is no user, then bail and skip any manifest checks.
        if (currentUser == null) {
            BootstrapLogger.w(TAG, "Skipping manifest check due to no active user")
            return Result.failure()
        }
        // The check only runs for the user it was scheduled for; a missing INPUT_MANIFEST_USER
        // never matches and fails here.
        if (currentUser.accountName != inputData.getString(INPUT_MANIFEST_USER)) {
            BootstrapLogger.w(
                TAG,
                "Skipping manifest check due to different current user ${currentUser.accountName} inputData.getString(INPUT_MANIFEST_USER):${inputData.getString(INPUT_MANIFEST_USER)}"
            )
            return Result.failure()
        }
        // If INPUT_SCHEDULED_CHECK worker param is true, then always perform manifest update check
        if(inputData.getBoolean(INPUT_SCHEDULED_CHECK, false)) {
            BootstrapLogger.i(TAG, "Performing scheduled manifest check")
            // Check for a valid token before performing the manifest check
            checkValidToken()
            return checkManifest()
        }
        BootstrapLogger.i(TAG, "Run manifest check")
        return checkManifest()
    }

    fun checkValidToken() {
        // The action string must match the broadcast sender exactly, spelling included.
        val filter = IntentFilter("access_token_refeshed")
        val receiver: BroadcastReceiver = TokenReceiver()
        // Flag 4: receiver is not exported.
        ContextCompat.registerReceiver(
            applicationContext,
            receiver,
            filter,
            null,
            null,
            4
        )
        val sdkMgrInstance = SelbeDexAbstractSDKManager.getInstance()
        // With no rest client, no request is sent and the receiver is registered and removed
        // without effect.
        try {
            sdkMgrInstance?.salesforceClientManager?.peekRestClient()?.let {
                val headers = mapOf("cookie" to "sid=" + it.authToken)
                val request =
                    q_2(p_2.GET, API_ENDPOINT, null, headers)
                // The receiver only sees broadcasts delivered while sendSync blocks, since it is
                // unregistered right after.
                it.sendSync(request)
            }
        } finally {
            // Runs even if sendSync throws, so the receiver is always removed.
            applicationContext.unregisterReceiver(receiver)
        }
    }


    inner class TokenReceiver : BroadcastReceiver() {
        fun getInstanceUrl(userAccount: f_2): String {
            // Prefers the k URL when b_2.g reports it as unusable-false; otherwise falls back to
            // e, which onReceive has already checked is non-null.
            return if (!b_2.isBlank(userAccount.communityUrl)) {
                userAccount.communityUrl!!
            } else userAccount.instanceServer!!
        }

        override fun onReceive(context: Context?, intent: Intent?) {
            val cookieManager = CookieManager.getInstance()
            val currentUser = d_2.toUserInfo(
                SelbeDexAbstractSDKManager.getInstance()?.userAccountManager?.currentUser
            )
            if (currentUser != null && cookieManager != null && currentUser.instanceServer != null) {
                BootstrapLogger.i(TAG, "Refreshing cookies")
                // Accepting and flushing before setting the sid cookies, then syncing, pushes the
                // refreshed session into the WebView store.
                cookieManager.setAcceptCookie(true)
                cookieManager.flush()
                CookieSyncHelper(currentUser).setSidCookies(
                    null,
                    cookieManager,
                    getInstanceUrl(currentUser)
                )
                CookieSyncUtil.syncCookies()
            }
        }
    }

    companion object {
        const val TAG = "ManifestCheckWorker"

        const val INPUT_MANIFEST_USER = "manifest_user"

        // Output key for the result of the manifest check.
        const val OUTPUT_MANIFEST_STATE = "manifest_state"

        const val INPUT_HOST_URL = "host_url"

        const val INPUT_WEB_RUNTIME_URL = "web_runtime_url"

        const val INPUT_INTELLIGENT_BOOTSTRAP = "intelligent_bootstrap"

        // check if scheduled checks are enabled
        const val INPUT_SCHEDULED_CHECK = "scheduled_check"

        // Output flag set when the manifest download failed with a client error.
        const val OUTPUT_CLEAR_CACHE_ON_ERROR = "clear_cache_on_error"

        const val API_ENDPOINT = "/services/oauth2/userinfo"

        const val COOKIE = "cookie"
    }
}
