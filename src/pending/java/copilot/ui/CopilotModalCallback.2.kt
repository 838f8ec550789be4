// Kinds of another version that nothing in this tree builds; kept out of the build.
package copilot.ui

internal class CopilotModalCallback(private val viewModel: CopilotModalViewModel, private val actionIndex: Int) :
    Function0<Unit> {
    override fun invoke() {
        when (actionIndex) {
            2 -> {
                val content = CopilotModalContents.content
                viewModel.showModal(content)
            }
        }
    }
}
