/*
 * Pairs utterance text with an optional attachment as a value type whose equality, hash and string
 * form cover both fields.
 */
package ixnolio.events

import com.salesforce.android.agentforceservice.IxnolioAttachment

class Utterance(
    val utterance: String,
    val attachment: IxnolioAttachment?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Utterance) return false
        if (utterance != other.utterance) return false
        // Defers to the attachment's own equals. A null attachment equals only another null.
        if (attachment != other.attachment) return false
        return true
    }

    override fun hashCode(): Int {
        var result = utterance.hashCode()
        result = 31 * result + (attachment?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "IxnolioUtterance(" +
                "utterance=$utterance, " +
                "ixnolioAttachment=$attachment)"
    }
}
