/*
 * A delta insert op that carries a run of text with its character attributes.
 */
package alignment

import com.salesforce.easdk.impl.ui.widgets.text.delta.ops.DeltaOpInsert

data class DeltaOpInsertText(
    override val insert: String,
    override val attributes: DeltaTextAttribute
) : DeltaOpInsert<String, DeltaTextAttribute>
