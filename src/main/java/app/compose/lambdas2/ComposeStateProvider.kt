package app.compose.lambdas2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.TextToolbar
import app.contacts2.FeatureFlagSingleton
import com.salesforce.mobilecustomization.framework.services.ViewProviderService
import com.salesforce.mobilecustomization.framework.viewprovider.LocalViewProvider
import toolbar.DataProtectedTextToolbar

/**
 * Provides the view provider, the text toolbar and the given values around content, as the UVM
 * content host does (SwitchingLambda kind 17): with data leak protection on, the platform's text
 * toolbar is replaced by DataProtectedTextToolbar; a missing flag manager counts as protection off.
 */
@Composable
fun ComposeStateProvider(
    viewProvider: ViewProviderService,
    values: Array<out ProvidedValue<*>>,
    content: @Composable () -> Unit,
) {
    val dataProtectionEnabled = FeatureFlagSingleton.featureFlagManager?.value("dataLeakProtectionEnabled") ?: false
    val toolbar: TextToolbar = if (dataProtectionEnabled) {
        DataProtectedTextToolbar()
    } else {
        LocalTextToolbar.current
    }
    CompositionLocalProvider(
        LocalViewProvider provides viewProvider,
        LocalTextToolbar provides toolbar,
        *values,
        content = content,
    )
}
