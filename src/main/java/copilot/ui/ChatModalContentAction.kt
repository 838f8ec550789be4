/*
 * Holds everything a chat modal needs and, when run as a plain () -> Unit, asks the
 * CopilotModalViewModel to show a modal whose composable content is either PrimaryModalContent or
 * SecondaryModalContent. The choice is fixed at construction. The two constructors take the same
 * values and differ only in where state sits in the list, and that order alone sets variant.
 * Nothing is built until invoke runs, and each call shows the modal again with the same captured
 * values.
 */
package copilot.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotChatResponseViewModel
import com.salesforce.uemservice.models.UVMView

public class ChatModalContentAction : () -> Unit {
    // Selects which modal content is shown: 0 for the primary, anything else for the secondary one
    private val variant: Int
    private val viewModel: CopilotModalViewModel
    private val conversationId: String
    private val state: MutableState<*>
    private val title: String
    private val context: Context
    private val callback: Function1<*, *>?
    private val responseViewModel: CopilotChatResponseViewModel
    private val view: UVMView

    /**
     * With state as the third argument, this constructor stores variant 1, so invoke builds
     * SecondaryModalContent.
     */
    public constructor(
        viewModel: CopilotModalViewModel,
        conversationId: String,
        state: MutableState<*>,
        title: String,
        context: Context,
        callback: Function1<*, *>?,
        responseViewModel: CopilotChatResponseViewModel,
        view: UVMView
    ) {
        this.variant = 1
        this.viewModel = viewModel
        this.conversationId = conversationId
        this.state = state
        this.title = title
        this.context = context
        this.callback = callback
        this.responseViewModel = responseViewModel
        this.view = view
    }

    /**
     * With state as the fifth argument, after title and context, this constructor stores variant
     * 0, so invoke builds PrimaryModalContent. The compiler picks between the two constructors
     * from the argument types, so the position of state at a call site decides which content
     * appears.
     */
    public constructor(
        viewModel: CopilotModalViewModel,
        conversationId: String,
        title: String,
        context: Context,
        state: MutableState<*>,
        callback: Function1<*, *>?,
        responseViewModel: CopilotChatResponseViewModel,
        view: UVMView
    ) {
        this.variant = 0
        this.viewModel = viewModel
        this.conversationId = conversationId
        this.title = title
        this.context = context
        this.state = state
        this.callback = callback
        this.responseViewModel = responseViewModel
        this.view = view
    }

    /**
     * Both branches give the content object the same eight values in the same order. They wrap it
     * with composableLambdaInstance as a tracked composable lambda and pass it to showModal. Any
     * variant other than 0 falls to the secondary content.
     */
    override fun invoke() {
        when (variant) {
            0 -> viewModel.showModal(
                composableLambdaInstance(
                    -1178839411, true, PrimaryModalContent(
                        viewModel,
                        conversationId,
                        state,
                        title,
                        context,
                        callback,
                        responseViewModel,
                        view
                    )
                ) as @Composable () -> Unit
            )
            else -> viewModel.showModal(
                composableLambdaInstance(
                    108252559, true, SecondaryModalContent(
                        viewModel,
                        conversationId,
                        state,
                        title,
                        context,
                        callback,
                        responseViewModel,
                        view
                    )
                ) as @Composable () -> Unit
            )
        }
    }
}
