/*
 * Builds the composable content for three navigation routes, with the body chosen by arityIndex.
 * The zero state route and the full results route share the same pattern. Each reads the back
 * stack entry's arguments and remembers one LoadMarker per route slot, built by
 * ZeroStateRoutes.createPage from the O11yInstrumentation in state. It then provides the
 * arguments, the view model store of context and the marker to its content. Zero state shows
 * NavigationContent, and full results shows SearchResultsContent body 0, which later writes a
 * transaction ID into that same marker. The last body provides a view model store and a
 * TextToolbar around a container slot renderer.
 */
package search.screens

import app.ixnolio.ContainerSlotRenderer
import app.ixnolio.CopilotContainer
import android.app.Activity
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.TextToolbar
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import com.salesforce.mobilecustomization.framework.instrumentation.LocalLoadMarker
import com.salesforce.uemservice.UEMService
import app.compose.lambdas.ComposableLambdas.rememberLambda
import androidx.compose.runtime.CompositionLocalProvider
import app.compose3.LocalFragmentArguments
import telemetry.PageLoadMarker as LoadMarker
import app.telemetry.O11yInstrumentation
import app.viewmodel2.ViewModelStoreLocal

/**
 * context must be a ViewModelStoreOwner for bodies 0 and 1 and an Activity that is also one for
 * the last body; extra is a UEMService for the routes and a CopilotContainer otherwise.
 */
class SearchRouteContent(
    val arityIndex: Int,
    val context: Any?,
    val state: Any?,
    val extra: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    // arityIndex selects which route body runs
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (arityIndex) {
            0 -> {
                val navBackStackEntry = p1 as NavBackStackEntry
                val composer = p2 as Composer
                // A route opened without arguments gets an empty Bundle, so LocalFragmentArguments
                // is never given null.
                val arguments = navBackStackEntry.arguments ?: Bundle()
                composer.startReplaceGroup(-1450608576)
                // The page marker is created once per slot; recompositions reuse it, so any
                // started or finished state written into it survives.
                var remembered = composer.rememberedValue()
                // The instrumentation is cast outside the check because NavigationContent needs it
                // on every composition, not only the first.
                val instrumentation = state as O11yInstrumentation
                if (remembered === Composer.Empty) {
                    remembered = ZeroStateRoutes.createPage(instrumentation, "zeroStatePage")
                    composer.updateRememberedValue(remembered)
                }
                val zeroStatePage = remembered as LoadMarker
                composer.endReplaceGroup()
                (@Composable { CompositionLocalProvider(
                    *arrayOf(
                        LocalFragmentArguments provides arguments,
                        ViewModelStoreLocal.viewModelStoreState(context as ViewModelStoreOwner),
                        LocalLoadMarker provides zeroStatePage,
                    ),
                    content = rememberLambda(
                        -1385594409,
                        NavigationContent(0, zeroStatePage, extra as UEMService, instrumentation),
                        composer,
                    ) as @Composable () -> Unit,
                ) } as (Composer, Int) -> Unit)(composer, 56)
                return Unit
            }
            1 -> {
                val navBackStackEntry2 = p1 as NavBackStackEntry
                val composer2 = p2 as Composer
                // With no arguments on the entry, an empty Bundle is provided here too.
                val arguments2 = navBackStackEntry2.arguments ?: Bundle()
                composer2.startReplaceGroup(-1450585598)
                var remembered = composer2.rememberedValue()
                if (remembered === Composer.Empty) {
                    // The page ID differs from the zero state route, so the two routes report
                    // separate pages from the same instrumentation.
                    remembered = ZeroStateRoutes.createPage(state as O11yInstrumentation, "fullResultsPage")
                    composer2.updateRememberedValue(remembered)
                }
                // This marker goes both into LocalLoadMarker and into SearchResultsContent, which
                // sets its transactionId when the results screen first composes.
                val fullResultsPage = remembered as LoadMarker
                composer2.endReplaceGroup()
                (@Composable { CompositionLocalProvider(
                    *arrayOf(
                        LocalFragmentArguments provides arguments2,
                        ViewModelStoreLocal.viewModelStoreState(context as ViewModelStoreOwner),
                        LocalLoadMarker provides fullResultsPage,
                    ),
                    content = rememberLambda(
                        -264177586,
                        SearchResultsContent(0, fullResultsPage, extra as UEMService),
                        composer2,
                    ) as @Composable () -> Unit,
                ) } as (Composer, Int) -> Unit)(composer2, 56)
                return Unit
            }
            else -> {
                val composer4 = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Here the change flags come in the third argument; the body is skipped only when
                // they report no change and the composer may skip.
                if (changed and 0x11 == 16 && composer4.skipping) {
                    composer4.skipToGroupEnd()
                } else {
                    val activity = context as Activity
                    // The activity itself must also act as a ViewModelStoreOwner, or this cast
                    // fails.
                    val owner = activity as ViewModelStoreOwner
                    (@Composable { CompositionLocalProvider(
                        *arrayOf(
                            ViewModelStoreLocal.viewModelStoreState(owner),
                            LocalTextToolbar provides (state as TextToolbar),
                        ),
                        content = rememberLambda(
                            -1543804781,
                            (@Composable { ContainerSlotRenderer(0, extra as CopilotContainer, activity).render() } as (Composer, Int) -> Unit),
                            composer4,
                        ) as @Composable () -> Unit,
                    ) } as (Composer, Int) -> Unit)(composer4, 56)
                }
                return Unit
            }
        }
    }
}
