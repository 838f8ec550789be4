package app.copilot.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Appends "label: value" of [item] to [builder] on a new line.
 */
class AppendItemLabelAction(
    val builder: StringBuilder,
    val item: RecordField,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each field adds its own line as "label: value", so output order follows the order of the
     * calls.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        builder.append("\n" + item.label + ": " + item.fieldDisplayValue())
    }
}
