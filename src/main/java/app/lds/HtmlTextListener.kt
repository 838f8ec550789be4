/*
 * Turns an adapter reply holding HTML into plain text and reports that text to callback. Empty
 * replies and adapter errors are reported as failures.
 */
package app.lds

import android.text.Html
import com.salesforce.nimbus.plugins.lds.adapter.LdsDataListener
import com.salesforce.nimbus.plugins.lds.adapter.LdsError
import textprocessing.TextConsumer
import textprocessing.TextConverter
import app.errors.AnrException

class HtmlTextListener(
    private val callback: (Result<String>) -> Unit,
) : LdsDataListener.LdsDataListenerWithError {
    override fun onData(data: String?): Boolean {
        if (data != null && data.isNotEmpty()) {
            try {
                // FROM_HTML_MODE_LEGACY parses the markup into styled text, and toString drops the
                // styling, so "<b>Hi</b>" becomes "Hi".
                val resultText = Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY).toString()
                // The converted text goes only to TextConsumer, while callback receives the
                // unconverted resultText.
                TextConsumer.consume(TextConverter.instance.convert(resultText))
                callback(Result.success(resultText))
            } catch (error: Exception) {
                callback(Result.failure(error))
            }
        } else {
            callback(Result.failure(CacheMissException()))
        }
        return true
    }

    override fun onError(error: LdsError) {
        callback(Result.failure(AnrException(error.toString())))
    }
}
