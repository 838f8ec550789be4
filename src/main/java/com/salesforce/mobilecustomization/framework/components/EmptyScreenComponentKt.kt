package com.salesforce.mobilecustomization.framework.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.compose3.LocalPlatformAPI
import app.encoders.UVMViewParams
import app.strings.StringResolver
import com.salesforce.mobilecustomization.components.base.EmptyState
import com.salesforce.mobilecustomization.components.base.SalesforceEmptyScreen
import com.salesforce.uemservice.models.UVMView
import app.navigation.PageReference

/**
 * Renders an empty screen for the mobile customization framework.
 * @param modifier Base modifier to define the dimension of the container, from its parent screen.
 * @param view [UVMView] that the component contains required to display the view, especially displaying text resources.
 */
@Composable
fun MCFEmptyScreen(
    modifier: Modifier = Modifier,
    view: UVMView
) {

    val platformAPI = LocalPlatformAPI.current

    // valueOf throws IllegalArgumentException if the uppercased screenType, "empty" by default,
    // names no EmptyState constant.
    val type = UVMViewParams.getStringParam(view, "screenType", "empty").uppercase()
    val emptyState = EmptyState.valueOf(type)

    // Extract proposed action
    val navigation = UVMViewParams.getStringParam(view, "navigateTo", "")
    // A missing navigateTo still builds a PageReference, from the empty default string.
    val destination = PageReference(navigation, null)

    // Extract title, message and button labels.
    val title = StringResolver.getString(LocalContext.current, UVMViewParams.getStringParam(view, "title", ""))
    // Title, message and label are resolved as string resources through StringResolver, with an
    // empty default when the parameter is absent.
    val message = StringResolver.getString(LocalContext.current, UVMViewParams.getStringParam(view, "message", ""))
    val buttonLabel = StringResolver.getString(LocalContext.current, UVMViewParams.getStringParam(view, "buttonLabel", ""))

    // The empty screen always fills the size the parent allows, whatever modifier is passed.
    SalesforceEmptyScreen(
        modifier = modifier.fillMaxSize(),
        type = emptyState,
        title = title,
        message = message,
        actionLabel = buttonLabel,
        callback = {
            platformAPI?.navigation?.goto(destination)
        }
    )
}
