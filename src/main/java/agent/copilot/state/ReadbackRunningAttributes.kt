/*
 * Value that holds a chat index, a remaining message index and a nullable utterance id together.
 */
package agent.copilot.state

data class ReadbackRunningAttributes(val chatIndex: Int, val remainingTTSMessageIndex: Int, val utteranceId: String?)
