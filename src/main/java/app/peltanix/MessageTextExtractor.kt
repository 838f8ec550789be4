package app.peltanix

import com.salesforce.android.agentforceservice.conversationservice.data.BotsMessage

object MessageTextExtractor : (BotsMessage) -> String {
    /**
     * A null message adds nothing when the chunks are joined.
     */
    override fun invoke(m: BotsMessage): String = m.message ?: ""
}
