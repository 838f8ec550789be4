/*
 * Renders a favorite card by hosting a plugin-built Android view inside Compose, tagged for tests.
 * The factory hands its retry callback back through onRetryMethod, and that callback is kept in
 * remembered state. AndroidView's update step invokes the stored callback and runs again when that
 * state changes. Releasing the view clears the callback.
 */
package app.favorite

import android.view.View
import androidx.compose.foundation.layout.s0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import app.plugin.view.PluginViewFactory
import com.salesforce.uemservice.models.UVMView

@Composable
internal fun FavoriteCard(view: UVMView, pluginUUID: String) {
    val cancelCb = remember { mutableStateOf<(() -> Unit)?>(null) }

    val modifier = Modifier.testTag("favorite_card")
        .then(s0_2.c)
    // Keyed on pluginUUID, so a new factory is built only when the plugin changes.
    val pluginViewControllerFactory = remember(pluginUUID) {
        PluginViewFactory(
            pluginUUID = pluginUUID,
            onRetryMethod = { callback ->
                cancelCb.value = callback
            }
        )
    }
    // Clearing the callback on release keeps a disposed view's retry from being held or run.
    val releaseCallback = remember<(View) -> Unit> {
        { cancelCb.value = null }
    }
    val retryCallback = remember<(View) -> Unit> {
        { cancelCb.value?.invoke() }
    }
    AndroidView(
        factory = pluginViewControllerFactory,
        modifier = modifier,
        onRelease = releaseCallback,
        update = retryCallback
    )
}
