/*
 * Hosts the zero state navigation graph and builds the page load markers used by the search
 * routes. showZeroState reads the current ViewModelStoreOwner and remembers a graph builder made
 * from it, the instrumentation and the UEMService. It hands that builder to a NavHost whose start
 * route takes an optional searchTerm. createPage gives each route a fresh, unstarted LoadMarker.
 */
package search.screens

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.uemservice.UEMService
import androidx.compose.runtime.staticCompositionLocalOf as localOf
import app.dispatch.DispatchLambda
import app.dispatch.MultiLambda
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import telemetry.PageLoadMarker as LoadMarker
import app.telemetry.O11yInstrumentation
import app.viewmodel2.ViewModelStoreLocal
import search.screens.ComposeScopeUpdater as ShowZeroStateRestart

object ZeroStateRoutes {
    /**
     * When no provider is present, readers of this static composition local get
     * DefaultStateFactory(0).
     */
    @JvmField
    val zeroStateEntry = localOf(DefaultStateFactory(0))

    @JvmStatic
    fun showZeroState(
        uemService: UEMService,
        instrumentation: O11yInstrumentation,
        navController: NavHostController,
        composer: Composer,
        changed: Int,
    ) {
        val restartComposer = composer.startRestartGroup(370227922)
        // Each parameter contributes a "changed" bit or a "same" bit: 4 or 2 for uemService, 32 or
        // 16 for instrumentation, 256 or 128 for navController. The caller's flags are merged in.
        val dirty = (if (restartComposer.changedInstance(uemService)) 4 else 2) or changed or
            (if (restartComposer.changed(instrumentation)) 32 else 16) or
            (if (restartComposer.changedInstance(navController)) 256 else 128)
        // 146 is 2 + 16 + 128, the "same" bits of all three parameters, so skipping happens only
        // when none of them changed.
        if (dirty and 0x93 == 146 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            // requireNotNull throws if no ViewModelStoreOwner is provided above this call.
            val owner = requireNotNull((@Composable { ViewModelStoreLocal.currentViewModelStoreOwner() } as (Composer, Int) -> ViewModelStoreOwner?)(restartComposer, 0))
            restartComposer.startReplaceGroup(-807961272)
            // The builder is rebuilt when the instrumentation bits read 32 (changed), or when the
            // owner or uemService instance differs from last time.
            val invalid = (dirty and 0x70 == 32) or restartComposer.changedInstance(owner) or
                restartComposer.changedInstance(uemService)
            var remembered = restartComposer.rememberedValue()
            if (invalid || remembered === Composer.Empty) {
                // MultiLambda body 1 serves as the NavGraphBuilder block and keeps the owner,
                // instrumentation and service it was built with.
                remembered = MultiLambda(1, owner, instrumentation, uemService)
                restartComposer.updateRememberedValue(remembered)
            }
            val zeroStateContent = remembered as Function1<*, *>
            restartComposer.endReplaceGroup()
            (@Composable { NavHost(
                navController,
                "zeroState?searchTerm={searchTerm}",
                builder = zeroStateContent as NavGraphBuilder.() -> Unit,
            ) } as (Composer, Int) -> Unit)(restartComposer, dirty shr 6 and 0xe or 0x30)
        }
        // endRestartGroup returns null when there is nothing to restart; otherwise the scope
        // reruns this function with the same arguments and the caller's original flags.
        restartComposer.endRestartGroup()
            ?.updateScope(ShowZeroStateRestart(uemService, instrumentation, navController, changed, 0) as (Composer, Int) -> Unit)
    }

    @JvmStatic
    fun createPage(instrumentation: O11yInstrumentation, pageId: String): LoadMarker {
        // The callback carries the instrumentation and pageId, so a finished load reports under
        // the right page.
        val pageFinished = DispatchLambda(3, instrumentation, pageId)
        // Each page created here uses the NetworkOnly cache policy.
        val cachePolicy = DataProvider.CachePolicy2.NetworkOnly
        val marker = LoadMarker(pageFinished)
        // The marker starts with no transaction, not started and not finished;
        // SearchResultsContent fills in transactionId later for the full results page.
        marker.transactionId = null
        marker.isStarted = false
        marker.cachePolicy = cachePolicy
        marker.isFinished = false
        return marker
    }
}
