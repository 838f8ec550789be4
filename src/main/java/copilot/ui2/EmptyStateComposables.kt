/*
 * Holds two composable lambdas that render the empty-state title and body strings with fixed
 * inline text styles instead of theme typography. Both use font weight 400. The title is 16 sp on
 * a 24 sp line and the body 14 sp on a 20 sp line, and each has its own fixed colour.
 */
package copilot.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

private object EmptyStateComposables {

    /**
     * As a val inside an object, this lambda is created once and the same instance is shared by
     * every caller.
     */
    val titleLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.empty_state_text_2),
            style = TextStyle(
                color = Color(3724541952L),
                fontSize = 16.sp,
                lineHeight = 24.sp,
                fontWeight = FontWeight(400)
            )
        )
    }

    val bodyLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.empty_state_text),
            style = TextStyle(
                color = Color(2566914048L),
                fontSize = 14.sp,
                lineHeight = 20.sp,
                fontWeight = FontWeight(400)
            )
        )
    }

}
