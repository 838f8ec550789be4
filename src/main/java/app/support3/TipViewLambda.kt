/*
 * Shows the view-all-activities tip for the given view, passing it a block that renders the
 * supplied content.
 */
package app.support3

import android.view.View
import androidx.compose.runtime.Composable

class TipViewLambda(
    private val viewModel: TipsComposables,
    private val view: View,
    private val content: @Composable (Function0<Unit>?) -> Unit,
    changed: Int,
    private val mode: Int
) {

    @Composable
    fun invoke() {
        // The content's optional callback is always given null here.
        viewModel.showViewAllActivitiesTip(view) { content(null) }
    }
}
