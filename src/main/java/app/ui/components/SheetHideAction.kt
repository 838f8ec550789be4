package app.ui.components

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope as LaunchScope
import kotlin.jvm.internal.Lambda
import coroutines.CoroutineLauncher as Launchers

/**
 * kind selects the branch in invoke; 0 hides the sheet, then dismisses it once hidden. (Kind 1,
 * material3's own dismiss request, stands in the record.)
 */
class SheetHideAction private constructor(
    val kind: Int,
    val scope: LaunchScope,
    val sheetState: SheetState,
    val onDismiss: () -> Unit
) : Lambda<Unit>(0), () -> Unit {

    /**
     * Argument order alone picks the overload: scope first gives kind 0, sheetState first gives
     * kind 1.
     */
    constructor(scope: LaunchScope, sheetState: SheetState, onDismiss: () -> Unit) :
        this(0, scope, sheetState, onDismiss)

    constructor(sheetState: SheetState, scope: LaunchScope, onDismiss: () -> Unit) :
        this(1, scope, sheetState, onDismiss)

    override fun invoke() {
        when (kind) {
            0 -> {
                // onDismiss runs from the completion handler, so it fires only after the hide job
                // ends, not when the tap happens.
                Launchers.launch(scope, null, null, SheetHideTask(sheetState, null), 3)
                    .invokeOnCompletion(SheetHiddenHandler(sheetState, onDismiss, 0))
            }
        }
    }
}

/** Hides the sheet: the block kind 0 launches. */
class SheetHideTask(private val sheetState: SheetState, @Suppress("UNUSED_PARAMETER") unused: Any?) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        sheetState.hide()
    }
}

/** Runs when the hide ends: dismisses the sheet once it is no longer visible. */
class SheetHiddenHandler(
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (!sheetState.isVisible) onDismiss()
    }
}
