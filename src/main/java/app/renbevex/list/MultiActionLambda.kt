/*
 * One function object that dispatches on kind. Kind 0 opens the passed URL string through the
 * screen's platform navigation. Kinds 3 and 4 decode a JSON string into a response type with the
 * target's decoder. Any other kind does nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.renbevex.list

import android.net.Uri
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotIdResponse
import com.salesforce.android.agentforceservice.conversationservice.data.StartSessionResponse
import ixnolio.upload.IxnolioFileUploader
import ixnolio.upload.AgentInfoClient
import app.calendar6.NavigationRequest

/**
 * target must be the type that the chosen kind casts it to, and p1 must be a String for kinds 0, 3
 * and 4, or the cast throws.
 */
class MultiActionLambda(private val kind: Int, private val target: Any) : (Any?) -> Any? {
   override fun invoke(p1: Any?): Any? {
      when(kind) {
         0 -> {
            val url = p1 as String

            val uri = Uri.parse(url)
            val request = NavigationRequest(14, uri, null)

            (target as BaseSalesScreenFragment).platformApi.navigation?.goto(request)
         }
         3 -> {
            return (target as AgentInfoClient).json.decodeFromString<CopilotIdResponse>(p1 as String)
         }
         4 -> {
            return (target as IxnolioFileUploader).scope.decodeFromString<StartSessionResponse>(p1 as String)
         }
      }
      // Kind 0 and unmatched kinds both end here and return Unit.
      return Unit
   }
}
