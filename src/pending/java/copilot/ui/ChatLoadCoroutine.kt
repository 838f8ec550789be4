/*
 * Suspends until awaitLoad on the given sheet state returns.
 */
package copilot.ui

import app.compose.ui2.DraggableSheetState

private suspend fun ChatLoadCoroutine(repository: DraggableSheetState) {
    repository.awaitLoad()
}
