/*
 * Wraps an AgentTitleBar call as a plain (Composer, Int) function; arguments are captured at
 * construction and forwarded by invoke with the given composer.
 */
package copilot.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import app.encoders.ChangedFlags.updateChangedFlags
import androidx.compose.ui.Modifier
import com.salesforce.android.agentforceservice.conversationservice.data.AgentData

// Restarts AgentTitleBar with the captured arguments when its scope is recomposed
class ConversationContentLambda constructor(
    val modifier : androidx.compose.ui.Modifier,
    val text:String,
    val isEnabled:Boolean,
    val isVisible:Boolean,
    val onClick:Function0<kotlin.Unit>,
    val onRetry:Function0<kotlin.Unit>,
    val onSelect:Function1<kotlin.Int,kotlin.Unit>,
    val items:List<Any?>,
    val agentData:AgentData,
    val changed:Int,
    val defaults:Int
): (Composer, Int)->Unit {

    override fun invoke(composer: Composer, ignored: Int) {
        // The incoming Int is dropped; flags come from changed with its lowest bit set, so 6
        // becomes 7, and items is passed on as a List of AgentData.
        return (@Composable { AgentTitleBar(modifier,text,isEnabled,isVisible,onClick,onRetry,onSelect,items as List<AgentData>,agentData) } as (Composer, Int) -> Unit)(composer,updateChangedFlags(changed or 1))
    }
}
