/*
 * Hands onResult a snapshot of the builder's text taken at the moment this action runs.
 */
package app.copilot.ui

import kotlinx.coroutines.CoroutineScope

class InvokeWithBuilderText(
    val onResult: (String) -> Unit,
    val builder: StringBuilder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onResult(builder.toString())
    }
}
