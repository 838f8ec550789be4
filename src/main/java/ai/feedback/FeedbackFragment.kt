/*
 * Hosts the feedback screen in a ComposeView. The caller fills the public fields before the view
 * is created, and the response id comes from the fragment arguments. Content gets a component view
 * provider and the submit button handlers as composition locals, and is wrapped in the AI theme
 * with dynamic color off. The view sits above its siblings and swallows every touch.
 */
package ai.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.salesforce.chatterbox.lib.offline.ExplorerFlowData
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.base.LocalButtonHandler
import com.salesforce.mobilecustomization.framework.viewprovider.ComponentViewProvider
import com.salesforce.mobilecustomization.framework.viewprovider.EmptyViewProvider
import com.salesforce.mobilecustomization.framework.viewprovider.LocalViewProvider as LocalComponentViewProvider

class FeedbackFragment : Fragment() {

    /**
     * Must be set before onCreateView to take effect; if it is null, an empty view provider is
     * used instead.
     */
    var platformApi: PlatformAPI? = null
    var viewModel: FeedbackSelectionHandler? = null
    /**
     * Stays empty when the argument is absent; it tags tracked feedback events.
     */
    var feedbackId: String = ""
    /**
     * When null, back actions skip tracking but still pop.
     */
    var instrumentation: ExplorerFlowData? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The key is spelled "feedBackId"; a caller using any other spelling leaves the id empty.
        feedbackId = arguments?.getString("feedBackId") ?: ""
        return ComposeView(requireContext()).apply {
            val viewProvider = platformApi?.let { ComponentViewProvider(it) } ?: EmptyViewProvider()
            // The sheet's submit goes to the rating's handler as a negative rating
            val submitHandlers = listOf(ButtonHandler(this@FeedbackFragment, viewModel))
            setContent {
                // Both theme branches install the same locals and content; the dark flag reaches
                // the theme only through darkTheme.
                Theme.rememberIsInDarkTheme().let { theme ->
                    when (theme.value) {
                        true -> {
                            CompositionLocalProvider(LocalComponentViewProvider provides viewProvider, LocalButtonHandler provides submitHandlers) {
                                SalesforceAIComposeTheme(
                                    dynamicColorEnabled = false,
                                    darkTheme = Theme.rememberIsInDarkTheme().value
                                ) {
                                    FeedbackContent(this@FeedbackFragment, 1)(currentComposer, 0)
                                }
                            }
                        }
                        false -> {
                            CompositionLocalProvider(LocalComponentViewProvider provides viewProvider, LocalButtonHandler provides submitHandlers) {
                                SalesforceAIComposeTheme(
                                    dynamicColorEnabled = false,
                                    darkTheme = Theme.rememberIsInDarkTheme().value
                                ) {
                                    FeedbackContent(this@FeedbackFragment, 1)(currentComposer, 0)
                                }
                            }
                        }
                    }
                }
            }
            // Raised above siblings so the sheet draws over the screen beneath it.
            bringToFront()
            // Returning true consumes every touch, so taps never reach views underneath.
            setOnTouchListener { _, _ -> true }
        }
    }

    companion object
}
