/*
 * Receives the result of a document-scanning activity and, on success, passes the first scanned
 * page to text recognition in a coroutine. onActivityResult reads a ScanResult from the result
 * intent. onFailure shows an error message through MessageHelper using the owner fragment's
 * platformApi.
 */
package app.renbevex.list

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnFailureListener
import app.contacts.AppScope2
import app.contacts.ContactExtractor
import app.contacts.recognizeText
import app.encoders.MessageHelper
import app.scanresult.ScanResult
import app.status.StatusLevel
import kotlinx.coroutines.launch

class ActivityResultHandler(private val owner: SalesObjectFragment) :
    ActivityResultCallback<ActivityResult?>, OnFailureListener {
    override fun onActivityResult(result: ActivityResult?) {
        val extractor = ContactExtractor(owner.platformApi)
        val context = owner.requireContext()

        val resultCode = result!!.resultCode
        val data = result.data

        // If there is no intent or no such extra, scanningResult is null, so the result is handled
        // by the non-success branch below.
        val scanningResult = data?.getParcelableExtra<ScanResult>("extra_scanning_result")

        // Handle successful scanned images

        if (resultCode == Activity.RESULT_OK && scanningResult != null) {
            // Only the first page is used; a null or empty page list launches no recognition.
            scanningResult.pages?.firstOrNull()?.let { page ->
                AppScope2.scope.launch {
                    recognizeText(context, page, extractor)
                }
            }
        } else if (resultCode != Activity.RESULT_CANCELED) {
            // A cancelled scan stays silent; any other code, including RESULT_OK without a
            // ScanResult, logs the scan-failed message.
            extractor.logError(context.getString(R.string.err_scan_failed))
        }
    }

    override fun onFailure(e: Exception) {
        owner.platformApi.let {
            MessageHelper.show(
                it,
                StatusLevel.ERROR,
                owner.getString(R.string.err_scanning),
                12
            )
        }
    }
}
