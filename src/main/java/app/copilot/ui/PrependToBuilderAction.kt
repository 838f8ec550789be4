/*
 * Inserts value at the very start of the shared builder, ahead of any text already appended.
 */
package app.copilot.ui

import kotlinx.coroutines.CoroutineScope

class PrependToBuilderAction(
    val builder: StringBuilder,
    val value: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        builder.insert(0, value)
    }
}
