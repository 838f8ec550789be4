/*
 * Runs a WorkManager job that downloads a remote manifest, compares it with the cached manifest
 * text passed in the input data, and reports the outcome through the output data. doWork first
 * checks that the signed-in account matches the requested user, may call checkValidToken, and then
 * calls checkManifest. checkManifest starts an asynchronous download and blocks on a latch for up
 * to five minutes. The download callback fills a shared Data.Builder with a state string and, when
 * there is an update, adds the new manifest text and a URL list. checkValidToken keeps a
 * TokenReceiver registered while the request runs, so a token-refresh broadcast during that time
 * resyncs WebView cookies.
 */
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

import app.text2.StringHelper
import app.userauth.UserAccountData
import app.userauth.UserProviderImpl
import app.rest.HttpMethod
import app.rest.RestRequestWrapper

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

import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Background Worker. It takes a manifest url, runs a request fetching the manifest, and compares it
 * to the cached manifest. If new resources need to be cached, it collects their urls into the output data.
 */
class CheckManifestWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    companion object {
        const val TAG = "CheckManifestWorker"
        const val INPUT_MANIFEST_USER = "manifest_user"
        const val INPUT_SCHEDULED_CHECK = "scheduled_check"
        const val INPUT_WEB_RUNTIME_URL = "web_runtime_url"
        const val INPUT_HOST_URL = "host_url"
        const val COOKIE = "cookie"
        const val OUTPUT_MANIFEST_STATE = "manifest_state"
        const val OUTPUT_CLEAR_CACHE_ON_ERROR = "clear_cache_on_error"
        const val INPUT_INTELLIGENT_BOOTSTRAP = "intelligent_bootstrap"
        /**
         * HANDLE404ERROR is read from the input and also written to the output. An input with this
         * flag set to true makes doWork call checkValidToken before checking the manifest.
         */
        const val HANDLE404ERROR = "handle_404_error"
        const val API_ENDPOINT = "/services/oauth2/userinfo"
    }

    /**
     * Maps the comparison to one of four OUTPUT_MANIFEST_STATE values and returns true only for
     * "downloading". The order of checks matters: a null server manifest reports "error" first,
     * and a deactivated manifest reports "obsolete" even if its content differs from the cached
     * one.
     */
    fun checkForUpdate(
        cachedManifest: BootstrapManifest.Content,
        serverManifest: BootstrapManifest.Content?,
        outputData: Data.Builder
    ): Boolean {
        if (serverManifest == null) {
            BootstrapLogger.e(TAG, "Manifest failed to parse!")
            outputData.putString(OUTPUT_MANIFEST_STATE, "error")
        } else if (!serverManifest.isBootManActive) {
            BootstrapLogger.i(TAG, "New manifest indicates BootMan is deactivated")
            outputData.putString(OUTPUT_MANIFEST_STATE, "obsolete")
        } else if (serverManifest != cachedManifest) {
            BootstrapLogger.i(TAG, "Manifest has new update, collecting updated resources")
            outputData.putString(OUTPUT_MANIFEST_STATE, "downloading")
            return true
        } else {
            BootstrapLogger.i(TAG, "Manifest is unchanged. All cached resources are up-to-date!")
            outputData.putString(OUTPUT_MANIFEST_STATE, "noUpdate")
        }
        return false
    }

    fun checkManifest(): Result {

        // Each of these input strings must be present, because the !! operator throws a
        // NullPointerException if a key is missing.
        val manifestUrl = inputData.getString(ManifestInfo.URL)!!
        val manifestContent = inputData.getString("manifest_content")!!
        val userAgent = inputData.getString("user_agent")!!
        val webRuntimeUrl = inputData.getString(INPUT_WEB_RUNTIME_URL)!!
        val hostUrl = inputData.getString(INPUT_HOST_URL)!!
        val resourceDownloader = ResourceDownloaderImpl(applicationContext, userAgent, null)
        val downLatch = CountDownLatch(1)
        val outputData = Data.Builder()
        // Copies every input key into the output, so flags such as HANDLE404ERROR and the old
        // manifest_content carry over unless they are overwritten below.
        outputData.putAll(inputData)
        val urlList = ArrayList<String>()
        resourceDownloader.getResource(manifestUrl, object : ResourceDownloader.ResultCallback<InputStream> {
            override fun onError(e: Throwable) {
                // A client error also sets OUTPUT_CLEAR_CACHE_ON_ERROR. A 404 can set it together
                // with the 404 flag below.
                if (e is ResourceDownloaderException && e.isClientError) {
                    outputData.putBoolean(OUTPUT_CLEAR_CACHE_ON_ERROR, true)
                }
                if (e is ResourceDownloaderException && e.isNotFound) {
                    // Toggles the flag: the first 404 sets it to true, and a 404 on an input that
                    // already has it set resets it to false.
                    if (!inputData.getBoolean(HANDLE404ERROR, false)) {
                        BootstrapLogger.i(TAG, "Manifest is not found on the server. Retry.")
                        outputData.putBoolean(HANDLE404ERROR, true);
                    } else {
                        outputData.putBoolean(HANDLE404ERROR, false);
                    }
                }
                BootstrapLogger.e(TAG, "Manifest download error!", e)
                outputData.putString(OUTPUT_MANIFEST_STATE, "error")
                // Every callback path must count down the latch, or the worker stays blocked until
                // the five-minute timeout.
                downLatch.countDown()
            }

            override fun onSuccess(result: ResultData<InputStream>) {
                BootstrapLogger.i(TAG, "Manifest download succeeded.")
                // The cached manifest is parsed before the server response is read, so if the
                // cached copy cannot be parsed, the downloaded stream is never read.
                val cachedManifest = BootstrapManifest.getContentInstance(manifestContent)
                // An unparsable cached manifest reports "error".
                if (cachedManifest == null) {
                    BootstrapLogger.e(TAG, "Cached manifest failed to parse!")
                    outputData.putString(OUTPUT_MANIFEST_STATE, "error")
                    downLatch.countDown()
                    return
                }
                // streamToString returns null on a read failure. When parsing then yields no
                // server manifest, checkForUpdate reports "error".
                val resultString = streamToString(result.data)
                val serverManifest = BootstrapManifest.getContentInstance(resultString)

                if (checkForUpdate(cachedManifest, serverManifest, outputData)) {
                    // checkForUpdate returns true only when serverManifest is non-null. The web
                    // runtime URL goes first, followed by the scripts and then the styles. A
                    // relative path without a leading slash is added as an empty string.
                    urlList.add(webRuntimeUrl)
                    urlList.addAll(serverManifest.scripts.map {
                        getResourceUrl(hostUrl, it)
                    })
                    urlList.addAll(serverManifest.styles.map { getResourceUrl(hostUrl, it) })
                    outputData.putString("manifest_content", resultString)
                    outputData.putStringArray("url_list", urlList.toTypedArray())
                }
                downLatch.countDown()
            }

        }, true);
        try {
            // The boolean returned by await is ignored. After a timeout, the method still returns
            // success with whatever the callback has written so far.
            downLatch.await(5, TimeUnit.MINUTES)
        } catch (e: InterruptedException) {
            BootstrapLogger.e(TAG, "InterruptedException download failed " + e.message)
            // An interrupted wait returns failure without any output data.
            return Result.failure()
        }
        // The count includes the web runtime URL. For example, 2 scripts and 1 style give 4.
        BootstrapLogger.i(TAG, "Manifest indicates " + urlList.size + " resources need updating.")
        return Result.success(outputData.build())
    }

    /**
     * The receiver is registered before the request, so a refresh broadcast sent during sendSync
     * is caught. The finally block unregisters it even if sendSync throws. If no rest client
     * exists, the method only registers and unregisters the receiver.
     */
    fun checkValidToken() {
        // Calls the userinfo endpoint; a token refresh it triggers is handled by TokenReceiver, which resyncs cookies
        val tokenReceiver = TokenReceiver()
        val intentFilter = IntentFilter("access_token_refeshed")
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering this action to the receiver.
        ContextCompat.registerReceiver(applicationContext, tokenReceiver, intentFilter, null, null, ContextCompat.RECEIVER_NOT_EXPORTED)
        val restClient = SelbeDexAbstractSDKManager.instance?.salesforceClientManager?.peekRestClient()
        try {
            if (restClient != null) {
                val wrapper = RestRequestWrapper(
                    HttpMethod.GET,
                    API_ENDPOINT,
                    null,
                    mapOf<String, String>(COOKIE to "sid=" + restClient.getAuthToken())
                )
                restClient.sendSync(wrapper)
            }
        } finally {
            applicationContext.unregisterReceiver(tokenReceiver)
        }
    }

    /**
     * Returns failure when there is no current user or when the account name differs from
     * INPUT_MANIFEST_USER. A scheduled check always calls checkValidToken. An unscheduled check
     * calls it only when the 404 flag is set.
     */
    override fun doWork(): Result {
        val userInfo = UserProviderImpl.toUserInfo(
            SelbeDexAbstractSDKManager.instance?.userAccountManager?.currentUser
        )
        if (userInfo == null) {
            BootstrapLogger.w(TAG, "Skipping manifest check due to no active user")
            return Result.failure()
        }
        val currentUser = userInfo.accountName
        if (currentUser != inputData.getString(INPUT_MANIFEST_USER)) {
            BootstrapLogger.w(
                TAG, "Skipping manifest check due to different current user $currentUser" +
                        " inputData.getString(INPUT_MANIFEST_USER):${inputData.getString(INPUT_MANIFEST_USER)}"
            )
            return Result.failure()
        }
        if (inputData.getBoolean(INPUT_SCHEDULED_CHECK, false)) {
            BootstrapLogger.i(TAG, "Performing scheduled manifest check")
            checkValidToken()
            return checkManifest()
        }
        BootstrapLogger.i(TAG, "Run manifest check")
        if (inputData.getBoolean(HANDLE404ERROR, false)) {
            checkValidToken()
        }
        return checkManifest()
    }

    fun getResourceUrl(hostUrl: String, resourceUrl: String): String {
        if (resourceUrl.startsWith("https") || resourceUrl.startsWith("http")) {
            return resourceUrl
        } else if (resourceUrl.startsWith("/")) {
            return hostUrl + resourceUrl
        }
        return ""
    }

    /**
     * Reads the whole stream into one string using the platform default charset, because the
     * InputStreamReader is created without a charset.
     */
    fun streamToString(inputStream: InputStream): String? {
        return try {
            CharStreams.toString(InputStreamReader(inputStream))
        } catch (e: IOException) {
            BootstrapLogger.e(TAG, "Failed to read from stream", e)
            null
        }
    }

    /**
     * An inner class, so it can reach the worker's members. On each refresh broadcast it rewrites
     * the session cookies for the current user.
     */
    inner class TokenReceiver : BroadcastReceiver() {
        fun getInstanceUrl(userAccount: UserAccountData): String {
            // Prefers a non-blank communityUrl and otherwise uses instanceServer. The !! operator
            // throws if the chosen value is null.
            return if (!StringHelper.isBlank(userAccount.communityUrl)) userAccount.communityUrl!! else userAccount.instanceServer!!
        }

        override fun onReceive(context: Context?, intent: Intent?) {
            val cookieManager = CookieManager.getInstance()
            val userInfo = UserProviderImpl.toUserInfo(
                SelbeDexAbstractSDKManager.instance?.userAccountManager?.currentUser
            )
            // Does nothing when there is no current user, the user has no instanceServer, or no
            // CookieManager is available.
            if (userInfo?.instanceServer == null || cookieManager == null) {
                return;
            }

            BootstrapLogger.i(TAG, "Refreshing cookies")
            // The steps run in order: enable cookies, flush pending cookie state, write the sid
            // cookies for the instance URL, then sync.
            cookieManager.setAcceptCookie(true)
            cookieManager.flush()
            val cookies = CookieSyncHelper(userInfo)
            cookies.setSidCookies(null, cookieManager, getInstanceUrl(userInfo))
            CookieSyncUtil.syncCookies()
        }
    }
}
