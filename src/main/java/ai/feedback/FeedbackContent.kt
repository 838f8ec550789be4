/*
 * Draws the feedback UI as a composable body taking a Composer and change flags. Kind 0 draws the
 * feedback sheet. Any other kind draws a container whose back action is kind 1 and whose content
 * is this class again with kind 0, so the sheet appears inside the container.
 */
package ai.feedback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.A7_2
import com.salesforce.mobilecustomization.components.base.SalesforceAISessionFeedbackContainer
import composelambda.ComposableLambdas

class FeedbackContent(
    private val feedbackFragment: FeedbackFragment,
    private val type: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (type) {
            0 -> {
                // Skips the group when the masked flags equal 2 and the composer allows skipping:
                // changed=2 gives 2 and may skip, while changed=0 gives 0 and always draws.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // BackNavigationAction's kinds other than 0 and 1 only pop the back stack.
                    (@Composable { FeedbackSheet(
                        modifier = Modifier,
                        feedbackId = feedbackFragment.feedbackId,
                        dismissCallback = BackNavigationAction(feedbackFragment, 2),
                    ) } as (Composer, Int) -> Unit)(composer, 0)
                }
            }
            else -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Both actions built in this branch, kind 0 here and kind 1 for the container,
                    // track the negative back event before popping.
                    A7_2.a(true, BackNavigationAction(feedbackFragment, 0), composer, 6, 0)
                    (@Composable { SalesforceAISessionFeedbackContainer(
                        Modifier,
                        BackNavigationAction(feedbackFragment, 1),
                        ComposableLambdas.composableLambda(
                            939637140,
                            FeedbackContent(
                                feedbackFragment = feedbackFragment,
                                type = 0
                            ),
                            composer
                        ) as @Composable () -> Unit,
                    ) } as (Composer, Int) -> Unit)(composer, 384)
                }
            }
        }
    }
}
