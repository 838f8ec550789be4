/*
 * Wraps a single AIRequest so it can be passed as one optional value.
 */
package ai.feedback

import app.ai.AIRequest

data class AIRequestData(
    val aiRequest: AIRequest
)
