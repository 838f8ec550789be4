package app.copilot.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Appends the current value of [value] to [builder] on a new line.
 */
class AppendLineRefAction(
    val builder: StringBuilder,
    val value: Ref.ObjectRef<*>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Reads the element at call time, so a later write to the ref is what gets appended.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // A null element is appended as the text "null"; every line starts with a newline, so the
        // first line does too.
        builder.append("\n" + value.element)
    }
}
