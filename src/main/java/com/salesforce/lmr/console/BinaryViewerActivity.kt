/*
 * Shows one cached binary's URL, MIME type, expiration date and status, and its content decoded as
 * a bitmap. The URL arrives as an intent extra under ARG_BINARY_URL and is looked up in the
 * caching binary manager's store.
 */
package com.salesforce.lmr.console

import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.salesforce.devsupport.R
import com.salesforce.lmr.bootstrap.AppBootstrapManager
import com.salesforce.lmr.binary.CachingBinaryManager
import com.salesforce.lmr.storage.BinaryMetaData
import com.salesforce.lmr.storage.BinaryStore2

import java.util.Date

internal class BinaryViewerActivity : AppCompatActivity() {

    companion object {
        const val ARG_BINARY_URL = "binary_url"
    }

    internal val cache: BinaryStore2

    init {
        val manager = AppBootstrapManager.bootstrapManager?.binaryManager as CachingBinaryManager
        cache = manager.cache
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.binary_view)
        // If any piece is missing (extras, URL, metadata or binary), this returns early and leaves
        // the layout with no data filled in; the metadata is checked before the binary is opened.
        val extras = intent.extras ?: return
        val url = extras.getString(ARG_BINARY_URL) ?: return
        val metaData = cache.getBinaryMetaData(url) ?: return
        val inputStream = cache.getBinary(url)?.stream ?: return
        // The expiration date is read as milliseconds since the epoch, as Date(long) expects, and
        // formatted with the metadata's shared date format.
        val expirationDateString = getString(R.string.binary_expiration_date,
            BinaryMetaData.dateFormat.format(Date(metaData.expirationDate)))
        val expirationStatusString = getString(if (metaData.hasExpired()) {
            R.string.binary_expiration_date_expired
        } else {
            R.string.binary_expiration_date_valid
        })

        findViewById<TextView>(R.id.url).also {
            it.text = url
            // Tapping the URL copies it to the clipboard
            it.setOnClickListener { view ->
                ClipboardUtils.copyToClipboard(
                    view.context,
                    getString(R.string.paste_board_label_binary_url),
                    url
                )
            }
        }

        findViewById<TextView>(R.id.mimeType).text = metaData.mimeType
        findViewById<TextView>(R.id.expirationDate).text = expirationDateString
        findViewById<TextView>(R.id.expirationStatus).text = expirationStatusString
        // use closes the stream after decoding; if BitmapFactory cannot decode it, the null result
        // leaves the image view empty.
        findViewById<ImageView>(R.id.image).setImageBitmap(inputStream.use { BitmapFactory.decodeStream(it) })
    }
}
