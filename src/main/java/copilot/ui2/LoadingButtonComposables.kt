/*
 * Supplies the label content for a loading button: an icon placed beside a text label, plus two
 * empty composable lambdas. The label lambda has a RowScope receiver, so it fits a Row-based
 * content slot. It still nests its own Row to control the gap and centring.
 */
package copilot.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.salesforce.mobilecustomization.components.base.NativeTextStyles
import app.copilot.ui.ChatTypography

private object LoadingButtonComposables {

    /**
     * The inner Row spaces its children by the large border-radius dimension and centres them as a
     * group, so the icon and label stay together in the middle of the available width.
     */
    val labelLambda: @Composable RowScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.spacedBy(
                dimensionResource(R.dimen.slds_border_radius_large),
                Alignment.CenterHorizontally
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is square because width and height both read loading_button_size. Padding
            // is applied before the size, so the thin border width pads outside it and the
            // footprint is the size plus twice that width.
            Image(
                painter = painterResource(R.drawable.loading_button_painter),
                contentDescription = null,
                modifier = Modifier
                    .padding(dimensionResource(R.dimen.slds_border_width_thin))
                    .width(dimensionResource(R.dimen.loading_button_size))
                    .height(dimensionResource(R.dimen.loading_button_size))
            )
            // Reuses the native medium label style and swaps only its colour for the chat
            // palette's label colour.
            Text(
                text = stringResource(R.string.loading_button_text),
                style = NativeTextStyles.NATIVE_04_LABEL_MEDIUM.copy(
                    color = ChatTypography.palette.labelColor()
                )
            )
        }
    }

    val EmptyComposeLambdaSecond: @Composable () -> Unit = {
    }

    val EmptyComposeLambda: @Composable () -> Unit = {
    }

}
