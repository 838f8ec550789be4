/*
 * Defines a composition local that carries fragment arguments as a Bundle, and a lookup that
 * prefers a String from the view's own properties.
 */
package app.compose3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.encoders.ComposableRowHost
import com.salesforce.uemservice.models.UVMView

val LocalFragmentArguments = ComposableRowHost.createLocal(EmptyBundleProvider)

/**
 * Reads [key] from the view's properties, falling back to the fragment arguments.
 */
@Composable
fun UVMView.resolveStringProperty(key: String, composer: Composer?, i: Int): String? {
    composer!!.startReplaceGroup(-1559429070)
    // A property that is missing or not a String falls through to the Bundle; the result is null
    // only when neither has a String for the key.
    val value: String? = (properties[key] as? String) ?: (composer.consume(LocalFragmentArguments)).getString(key)
    composer.endReplaceGroup()
    return value
}
