// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.compose.lambdas3

import android.content.Context
import app.selection.TextSelectionHelper
import app.compose.ui2.SnackbarHost
import app.compose.ui2.SnackbarState
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.material.SnackbarData
import androidx.compose.material3.O4_2
import androidx.compose.material3.q5_2
import androidx.compose.material3.y5_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.SubcomposeLayoutState
import app.compose.lambdas4.ComposableLambda
import app.subcompose.SubcomposeHost
import app.dialog.DialogHost
import app.dialog.DialogOptions
import app.saveable.IconButtonContent

/**
 * Restart function for composables: variant selects which composable is called again with the
 * captured target, firstArg and secondArg, and flags feeds the changed value passed on.
 */
internal class ComposableRecomposeLambda(
    private val target: Any?,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val flags: Int,
    private val variant: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Most branches build the changed value from the stored flags, ORing in 1 before
     * updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                (target as SaveableStateHost).SaveableStateProvider(
                    firstArg, secondArg as Function2<Composer, Int, Unit>, composer,
                    ChangedFlags.updateChangedFlags(flags or 1)
                )
            }
            2 -> {
                SubcomposeHost.layout(
                    target as SubcomposeLayoutState, firstArg as Modifier, secondArg as Function2<Composer, Int, Unit>,
                    composer, ChangedFlags.updateChangedFlags(flags or 1)
                )
            }
            3 -> {
                // copyOf makes a new shallow array, so the callee gets its own array rather than
                // the captured one.
                val varargs = (firstArg as Array<*>).copyOf()
                (target as TextSelectionHelper).keyedEffect(
                    varargs as Array<out Any?>, secondArg as Function1<in Any?, out Any?>?,
                    composer, ChangedFlags.updateChangedFlags(flags or 1)
                )
            }
            // Variants 5 and 6 reach two SnackbarHost overloads, chosen by whether target is
            // SnackbarData or SnackbarState.
            5 -> {
                SnackbarHost(
                    target as SnackbarData, firstArg as Modifier, secondArg as ComposableLambda,
                    composer, ChangedFlags.updateChangedFlags(flags or 1)
                )
            }
            6 -> {
                SnackbarHost(
                    target as SnackbarState, firstArg as Modifier, secondArg as ComposableLambda,
                    composer, ChangedFlags.updateChangedFlags(flags or 1)
                )
            }
            8 -> {
                androidx.compose.foundation.text.selection.s_2.a(
                    target as OffsetProvider, firstArg as Alignment, secondArg as ComposableLambda,
                    composer, ChangedFlags.updateChangedFlags(flags or 1)
                )
            }
            // Variant 9 differs: flags goes in as its own argument, and the changed value is
            // always updateChangedFlags(9).
            9 -> {
                q5_2.g(
                    target as y5_2, firstArg as Modifier, secondArg as O4_2, flags,
                    composer, ChangedFlags.updateChangedFlags(9)
                )
            }
            // Here 1 is ORed after updateChangedFlags, not before; flags 4 becomes
            // updateChangedFlags(4) or 1.
            19 -> {
                (target as ComposableLambda).call(firstArg, secondArg, composer, ChangedFlags.updateChangedFlags(flags) or 1)
            }
            // Variant 20 passes a context factory, a modifier and a one-argument callback to the
            // view-interop composable.
            20 -> {
                androidx.compose.ui.viewinterop.a_2.a(
                    target as Function1<Context, Any?>, firstArg as Modifier,
                    secondArg as Function1<Any?, Unit>, composer, ChangedFlags.updateChangedFlags(flags or 1)
                )
            }
            // Variant 21 shows a dialog: target is the callback passed first, firstArg the dialog
            // options and secondArg the content.
            21 -> {
                DialogHost.show(
                    target as Function0<Unit>, firstArg as DialogOptions, secondArg as ComposableLambda,
                    composer, ChangedFlags.updateChangedFlags(flags or 1)
                )
            }
            // Variant 22 has the same shape as variant 0 but calls SaveableStateProvider on an
            // IconButtonContent target.
            22 -> {
                (target as IconButtonContent).SaveableStateProvider(firstArg, secondArg as Function2<Composer, Int, Unit>, composer, ChangedFlags.updateChangedFlags(flags or 1))
            }
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import app.calendar6.CalendarComposables
import app.calendar6.CalendarUi
import app.calendar6.PagerSynchronizer
import app.calendar6.MonthData
import app.home3.CalendarState
/**
 * Same restart scheme for calendar composables, covering variants 17 and 18.
 */
internal class ComposableRecomposeLambda(
    private val target: Any?,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val flags: Int,
    private val variant: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            // Variant 17 passes the calendar state, the pager synchronizer and a one-argument
            // callback to CalendarPager.
            17 -> {
                CalendarComposables.CalendarPager(
                    target as CalendarState, firstArg as PagerSynchronizer,
                    secondArg as Function1<Any?, Unit>, composer,
                    ChangedFlags.updateChangedFlags(flags or 1)
                )
            }
            // Variant 18 renders a month from the calendar state and month data, with a
            // two-argument callback.
            18 -> {
                CalendarUi.renderMonth(
                    target as CalendarState, firstArg as MonthData,
                    secondArg as Function2<Any?, Any?, Unit>, composer,
                    ChangedFlags.updateChangedFlags(flags or 1)
                )
            }
        }
    }
}
