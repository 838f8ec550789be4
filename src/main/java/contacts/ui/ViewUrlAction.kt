/*
 * Opens a contact's address in a maps view. It URL-encodes the address, appends it to the base URL
 * from MapsUrlSupplier, and starts an ACTION_VIEW intent with the result.
 */
package contacts.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.contacts2.MapsUrlSupplier
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.Ref

class ViewUrlAction(
    private val context: Context,
    private val elementRef: Ref.ObjectRef<*>
) : () -> Unit {

    override fun invoke() {
        val address = elementRef.element as String?
        var intent: Intent? = null
        if (address != null) {
            val mapsUrl = lazy(MapsUrlSupplier)
            // UTF-8 form encoding, so "1 Main St" becomes "1+Main+St" before it is appended.
            val encoded = URLEncoder.encode(address, StandardCharsets.UTF_8.name())
            val url = mapsUrl.value + encoded
            intent = Intent("android.intent.action.VIEW", Uri.parse(url))
        }
        // A null address leaves the intent null, and nothing is started.
        if (intent != null) this.context.startActivity(intent)
    }
}
