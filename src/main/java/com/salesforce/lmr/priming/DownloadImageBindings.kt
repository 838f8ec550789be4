package com.salesforce.lmr.priming

import app.bridge2.PromiseHandle
import com.eclipsesource.v8.JavaCallback
import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Array
import com.eclipsesource.v8.V8Function
import com.eclipsesource.v8.V8Object
import com.salesforce.j2v8inspector.extensions.doWork
import com.salesforce.devsupport.AppLogger
import com.salesforce.devsupport.CacheCategory
import com.salesforce.devsupport.ModuleType2
import com.salesforce.lmr.download.DownloadException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.URI

/**
 * Downloads the image whose URL is the first argument and settles the returned promise with the result.
 */
internal fun downloadImageCallback(
    v8: V8, config: V8PrefetchConfig,
    @Suppress("UNUSED_PARAMETER") receiver: V8Object, args: V8Array
): Any {
    // The promise is returned to JavaScript at once and settled later from the IO coroutine, so it
    // must be released after every settle path to free its V8 handle.
    val promise = PromiseHandle.instance.createPromise(v8)
    val url = args[0].toString()

    CoroutineScope(Dispatchers.IO).launch {
        try {
            // Only content-version download paths consult shouldPrefetchContentVersion; when that
            // hook is null, every URL is downloaded.
            if (isContentVersion(url)) {
                config.shouldPrefetchContentVersion?.let { shouldPrefetchContentVersion ->
                    if (!shouldPrefetchContentVersion(url)) {
                        val msg = "downloadImage skipped. shouldPrefetchContentVersion returned false for $url"
                        AppLogger.debug(msg, ModuleType2.worker, CacheCategory.js)
                        // V8 objects may only be touched through doWork, so settling from the IO
                        // thread is routed through it.
                        v8.doWork {
                            promise.reject(msg)
                            promise.release()
                        }
                        return@launch
                    }
                }
            }
            AppLogger.debug("downloadImage called with $url", ModuleType2.worker, CacheCategory.js)
            config.downloadImage(url)
            v8.doWork {
                promise.resolve(true)
                promise.release()
            }
        } catch (e: DownloadException) {
            v8.doWork {
                promise.reject(e.message ?: "downloadImage failed")
                promise.release()
            }
        }
    }

    return promise.v8Promise
}

private fun isContentVersion(url: String): Boolean {
    // A URI with no path yields null and counts as not a content version; a malformed URL throws
    // here inside the try, but is not a DownloadException.
    return URI(url).path?.startsWith("/sfc/servlet.shepherd/version/download/") == true
}

fun V8PrefetchConfig.downloadImageV8Function(v8: V8): V8Function = V8Function(
    v8,
    JavaCallback { receiver, args -> downloadImageCallback(v8, this, receiver, args) },
)
