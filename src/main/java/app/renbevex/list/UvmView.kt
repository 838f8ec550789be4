package app.renbevex.list

import androidx.compose.runtime.Composable
import app.compose3.LocalFragmentArguments
import app.encoders.ComposableRowHost
import com.salesforce.uemservice.models.UVMView

/**
 * Bundle used as fallback when a UVMView has no matching string property: the screen's arguments.
 */
val bundleLocal = LocalFragmentArguments

/**
 * Composition local whose default value is null.
 */
val nullLocal = ComposableRowHost.create(NullFactory)


/**
 * Provide a String value from a UVMView and fallback where required.
 */
@Composable
fun UVMView.resolveString(key: String) = properties[key] as? String ?: bundleLocal.current.getString(key)
