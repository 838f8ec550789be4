/*
 * Shows a view's "message" parameter, or an empty string when it is absent, as label text inside a
 * card whose modifier uses the theme's medium spacing. The work runs inside a restart group. When
 * a scope comes back, it is given a ViewContentLambda, imported as RestartLambda, built over the
 * same view and change flags.
 */
package app.ui.components2

import androidx.compose.foundation.layout.P_2
import androidx.compose.foundation.layout.s0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.ui2.Cards
import app.encoders.getStringParam
import app.ui.compose.ComposableLambdas
import app.ui.components2.ViewContentLambda as RestartLambda
import com.salesforce.uemservice.models.UVMView
import theme.tokens.AppTheme

fun MessageView(view: UVMView, composer: Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(-354674327)
    val message = view.getStringParam("message", "")
    Cards.card(
        s0_2.d(
            P_2.m(
                Modifier,
                AppTheme.getDimensions(restartComposer).spacing.medium.value,
                0.0f,
                2
            ),
            1.0f
        ),
        null,
        0L,
        0.0f,
        ComposableLambdas.composableLambda(10561484, LabelTextLambda(message), restartComposer),
        restartComposer,
        1572864,
        62
    )
    val scope = restartComposer.endRestartGroup()
    scope?.updateScope(RestartLambda(view, changed, 8))
}
