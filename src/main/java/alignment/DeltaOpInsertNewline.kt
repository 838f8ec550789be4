package alignment

import com.salesforce.easdk.impl.ui.widgets.text.delta.ops.DeltaOpInsert

/**
 * The special case for a newline delta insert.
 */
data class DeltaOpInsertNewline(
    override val attributes: DeltaLineFormat = DeltaLineFormat()
) : DeltaOpInsert<Unit, DeltaLineFormat> {
    /**
     * A newline insert has no text, so Unit stands in as its payload.
     */
    override val insert: Unit = Unit
}
