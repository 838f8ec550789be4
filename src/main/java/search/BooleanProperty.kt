package search

import androidx.compose.runtime.Composable
import app.compose3.LocalFragmentArguments
import com.salesforce.uemservice.models.UVMView

/**
 * A view's boolean property [key]: the view's own value, else the screen argument of that name
 * (as resolveString falls back for strings), else [default].
 */
@Composable
fun booleanProperty(view: UVMView, key: String, default: Boolean): Boolean =
    view.properties[key] as? Boolean ?: LocalFragmentArguments.current.getBoolean(key, default)
