package app.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.lifecycle.ViewModel
import app.analytics5.ComponentLoadTracker
import com.salesforce.mobile.extension.sdk.common.models.Destination

/** What a TESDK page hands its components (the following page provides them around its screen). */
object CompositionLocals {

    /** The view model of the page's cards: the following page's FollowingViewModel. */
    val cardViewModel = compositionLocalOf<ViewModel?> { null }

    /** Where a component hands a destination it opens; nothing happens without a page. */
    val receiverDispatchDelegate = compositionLocalOf<(Destination) -> Unit> { {} }

    /** Where a component hands the page reference (JSON) it opens; nothing happens without a page. */
    val refFunctionHandlerDelegate = compositionLocalOf<(String) -> Unit> { {} }

    /** The page's component load tracker, which times its cards' loads. */
    val componentLoadTracker = compositionLocalOf<ComponentLoadTracker?> { null }

    /** The page's load tracker, under the name the cards read it by. */
    val loadTracker: ProvidableCompositionLocal<ComponentLoadTracker?>
        get() = componentLoadTracker

    /** The name of the page, which the cards' load timings carry (none when the page gives none). */
    val screenName = compositionLocalOf<String?> { null }

    /** The page's instrumentation transaction id. */
    val transactionIdLocal = compositionLocalOf<String?> { null }
}
