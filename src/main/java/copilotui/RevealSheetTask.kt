package copilotui

import app.compose.ui2.DraggableSheetState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Suspends until the sheet has been shown; meant to run inside a coroutine scope. The
 * continuation argument is unused.
 */
class RevealSheetTask(private val sheetState: DraggableSheetState, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.show()
    }
}
