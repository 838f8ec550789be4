package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.encoders.getStringParam
import com.salesforce.uemservice.models.UVMView
import platform.LocalPlatformAPI

/**
 * The "more" row under a meeting digest: a view-more button that opens the digest's full page,
 * which the view gives as its "url" parameter; without one the button does nothing.
 */
@Composable
fun MeetingDigestMoreView(view: UVMView) {
    val api = LocalPlatformAPI.current
    val url = view.getStringParam("url", "")
    ViewMoreButton(
        primary = stringResource(R.string.view_more),
        onClick = { if (url.isNotEmpty()) NavigationAction(url, null, api, 2).invoke() },
    )
}
