/*
 * Composes one screen's content inside the composition locals it depends on. On each call it casts
 * its constructor values to the fragment, the controller and the UVMView. It then builds a page
 * load marker that logs the fragment's page transaction and picks a text toolbar from a feature
 * flag. Finally it provides all of these, plus the fragment's own providers, around ScreenContent.
 * The body is skipped when the change bits show nothing changed and the composer allows skipping.
 */
package ixnolio.copilot.session

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalTextToolbar
import com.salesforce.mobilecustomization.components.data.context.LocalDataRefresh
import telemetry.PageLoadMarker as LoadMarker
import com.salesforce.mobilecustomization.framework.instrumentation.LocalLoadMarker
import com.salesforce.mobilecustomization.framework.services.ViewProviderService
import com.salesforce.mobilecustomization.framework.viewprovider.LocalViewProvider
import com.salesforce.uemservice.models.UVMView
import app.compose3.LocalFragmentArguments as LocalScreenArguments
import app.instrumentation3.SharedSingleton
import app.renbevex.list.BaseSalesScreenFragment as ScreenFragment
import app.renbevex.list.ScreenContent
import app.support3.StateHolder
import app.support3.TipsComposables as ScreenController
import com.salesforce.mobilecustomization.framework.models.getChildViewCount
import platform.LocalPlatformAPI
import toolbar.DataProtectedTextToolbar as RestrictedTextToolbar
import uem.LocalFragment as LocalScreenFragment
import kotlin.Unit

/**
 * Variant 0 renders the home destination of a navigation entry; any other variant
 * renders a screen's content inside the composition locals it needs.
 */
@OptIn(InternalComposeApi::class)
class ScreenContentLambda(
    private val sessionModel: Any?,
    private val toast: Any?,
    private val screenRegistry: Any?,
    private val nav: Any?,
    private val recordId: Any?,
    private val composing: Any?,
    private val variant: Int,
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(argument: Any, c: Composer, changed: Int) {
        when (variant) {
            else -> {
                // The change bits are masked with 0x51. For changed 0x10 the result is 0x10, so
                // the group is skipped if c.skipping is true. For changed 0x11 the result is 0x11,
                // so the content is composed again.
                if (changed and 0x51 != 0x10 || !c.skipping) {
                    val fragment = sessionModel as ScreenFragment
                    val controller = screenRegistry as ScreenController
                    val view = composing as UVMView
                    // The value is read when this composition runs and captured by the marker
                    // callback. A later page load therefore logs this value as the refresh flag.
                    val refresh = fragment.viewModel.loaded
                    // The marker is seeded with the fragment's current transaction id. Its
                    // callback clears fragment.transactionId before logging, so the cleared id is
                    // never logged by a later load.
                    val loadMarker = LoadMarker { page ->
                        // The page's load ends the fragment's MCFPage transaction, once.
                        fragment.transactionId?.let { transactionId ->
                            fragment.transactionId = null
                            // The log counts child views under "mcf/container" and marks success
                            // when errorMessage is null. On success it passes an empty string as
                            // the message, along with the page start time.
                            SharedSingleton.cache?.logPageEvent(transactionId, null, recordId as String,
                                view.getChildViewCount("mcf/container"), page.errorMessage == null, refresh,
                                page.errorMessage ?: "", page.startTime)
                        }
                    }.also { it.transactionId = fragment.transactionId }
                    // The replace group brackets the branch that may call consume. This keeps the
                    // slot table aligned when the feature flag changes between compositions.
                    c.startReplaceGroup(-1555159184)
                    // With data leak protection on, the default text toolbar is replaced
                    val toolbar = if (fragment.featureFlags?.value("dataLeakProtectionEnabled") == true) {
                        RestrictedTextToolbar()
                    } else {
                        c.consume(LocalTextToolbar)
                    }
                    c.endReplaceGroup()
                    // Every local listed here is readable inside ScreenContent. The fragment's own
                    // providers are spread after the fixed entries.
                    app.encoders.LocalProviders.provide(
                        arrayOf(
                            LocalLoadMarker provides loadMarker,
                            LocalViewProvider provides (toast as ViewProviderService),
                            LocalTextToolbar provides toolbar,
                            LocalScreenFragment provides fragment,
                            LocalScreenArguments provides fragment.requireArguments(),
                            LocalDataRefresh provides fragment.viewModel.loaded,
                            StateHolder.defaultState provides controller,
                            LocalPlatformAPI provides fragment.platformApi,
                            *fragment.getProviders(),
                        ),
                        n0.l_2.c(-464763130, { cc: Composer, f: Int -> (@Composable { ScreenContent(view, fragment) } as (Composer, Int) -> Unit)(cc, f) }, c),
                        c,
                        56,
                    )
                } else {
                    // Nothing in this group is re-run, and Compose keeps the output from the
                    // previous composition.
                    c.skipToGroupEnd()
                }
            }
        }
    }
}
