/*
 * Turns failures of share-URL generation into callback results. A 403 ApiException is reported as
 * a generated URL that is empty, together with e. Any other exception triggers
 * onShareUrlGenerationFailure and is then passed to m8_2.c with a message that includes the
 * exception.
 */
package app.sharing.share

import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.impl.network.ApiException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import shareurl.ShareUrlCallback

/**
 * Registered under the CoroutineExceptionHandler key so a coroutine context containing it routes
 * uncaught exceptions here.
 */
class ShareUrlExceptionHandler constructor(private val shareParams: ShareUrlParams) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        with(shareParams) {
            // The error code is compared as the string "403".
            if (exception is ApiException && exception.errorCode == "403") {
                // A 403 is reported as an empty share URL instead of a failure.
                (b as ShareUrlCallback).onShareUrlGenerated("", e as String)
                return
            } else {
                (b as ShareUrlCallback).onShareUrlGenerationFailure()
                // Runs only after the failure callback has been called.
                m8_2.c(shareParams, "generateUrl", "Exception creating saved view for sharing $exception", null)
            }
        }
    }
}
