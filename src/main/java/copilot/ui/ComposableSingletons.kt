/*
 * Holds two composable lambdas as single shared instances and exposes them through public getters.
 * The first renders the toxicity content from CopilotToxicityViews. The second shows a full-width
 * text from a string resource in the body text style, with the same small card spacing on all four
 * sides.
 */
package copilot.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

private val `lambda-1`: @Composable () -> Unit = {
    CopilotToxicityViews.toxicityContent()
}

private val `lambda-2`: @Composable (Modifier) -> Unit = {
    Text(
        text = stringResource(R.string.composable_singletons_text_5),
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(R.dimen.slds_card_spacing_small),
                    top = dimensionResource(R.dimen.slds_card_spacing_small),
                    end = dimensionResource(R.dimen.slds_card_spacing_small),
                    bottom = dimensionResource(R.dimen.slds_card_spacing_small),
                ),
        style = CopilotTextStyles.body,
    )
}

/**
 * The JVM getter name keeps the private property's hyphenated form, so Java callers see
 * getLambda-1 while Kotlin callers use lambda1.
 */
@get:JvmName("getLambda-1")
val lambda1: @Composable () -> Unit
    get() = `lambda-1`

@get:JvmName("getLambda-2")
val lambda2: @Composable (Modifier) -> Unit
    get() = `lambda-2`
