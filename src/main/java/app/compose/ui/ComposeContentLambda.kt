package app.compose.ui

import ai.feedback.FeedbackButtonHandler
import ai.feedback.FeedbackSelectionHandler
import ai.feedback.FieldGenerationFragment
import ai.feedback.TimelineActionHandler
import ai.feedback.TimelineJobLauncher
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import app.compose.ui2.SheetValue
import com.salesforce.mobilecustomization.components.base.LocalButtonHandler
import com.salesforce.mobilecustomization.framework.components.MCFSessionContainer
import com.salesforce.mobilecustomization.framework.viewprovider.EmptyViewProvider
import com.salesforce.mobilecustomization.framework.viewprovider.LocalViewProvider
import com.salesforce.mobilecustomization.framework.viewprovider.MCFViewProvider
import app.compose3.LocalPlatformKt
import app.ui.compose.MultiCaseLambda

/**
 * Composable content taking (Composer, changed flags); [kind] selects the content, built from
 * [first] and [second] (11 is FieldGenerationFragment's screen, 15 an error banner's content, 9
 * the briefcase status card's content).
 */
class ComposeContentLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            11 -> {
                // The fragment's session sheet, opened expanded, over its platform API and view
                // provider; hiding the sheet, closing it or going back sends reject feedback.
                val fragment = first as FieldGenerationFragment
                (@Composable {
                    CompositionLocalProvider(
                        LocalPlatformKt.getLocalPlatformAPI() provides fragment.platformApi,
                        LocalViewProvider provides (second as MCFViewProvider? ?: EmptyViewProvider()),
                        // The response cards' Use and thumbs go to the fragment's feedback handler;
                        // Use hands the accepted text and its response id back to the caller
                        LocalButtonHandler provides listOf(FeedbackButtonHandler(fragment, fragment.fieldGenConfig!!,
                            fragment.platformApi, FeedbackSelectionHandler(fragment)) { response, _ ->
                            fragment.callback?.invoke(response.fieldValues.values.first(), fragment.feedbackId)
                        })
                    ) {
                        val sheetState = rememberModalBottomSheetState(SheetValue.Expanded, confirmValueChange = { TimelineActionHandler(fragment, 1)(it) as Boolean })
                        val coroutineScope = rememberCoroutineScope()
                        BackHandler(true, TimelineJobLauncher(coroutineScope, fragment, sheetState, 0))
                        MCFSessionContainer(sheetState, TimelineJobLauncher(coroutineScope, fragment, sheetState, 1)) { TimelineActionHandler(fragment, 0)(it) }
                    }
                } as (Composer, Int) -> Unit)(composer, 0)
            }
            9 -> {
                // The briefcase status card's content (showStatusCard): the status row of the priming
                // state [first] (MultiCaseLambda kind 7), over the status source's state [second]
                val row = MultiCaseLambda(7, second, first)
                (@Composable {
                    AnimatedVisibility(true, content = row as @Composable AnimatedVisibilityScope.() -> Unit)
                } as (Composer, Int) -> Unit)(composer, 0)
            }
            else -> {
            }
        }
    }
}
