/*
 * Runnable that initializes the activity-scoped SolmeVioViewModel, forwards each selected action
 * to the modal rule, then shows the rule's actions modal.
 */
package solmevio

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import com.salesforce.aura.rules.ShowModalAsNativeRule
import com.salesforce.aura.ui.SolmeVioViewModel

class ShowSolmeVioTask(
    private val activity: AppCompatActivity,
    private val sourceId: String?,
    private val actionList: ArrayList<*>,
    private val editable: Boolean,
    private val modalRule: ShowModalAsNativeRule,
    private val modalActions: ArrayList<*>,
) : Runnable {

    override fun run() {
        val solmeVioViewModel = ViewModelProvider(activity).get(SolmeVioViewModel::class.java)
        // sourceId!! throws on null, and the cast to a String list is not checked element by
        // element.
        solmeVioViewModel.initialize(sourceId!!, actionList as ArrayList<String>, editable)
        // Each emitted action index is passed along with modalActions to onActionSelected.
        solmeVioViewModel.selectedAction.observe(modalRule.actionsModalView,
            Observer<Int> { action ->
                modalRule.onActionSelected(action, modalActions)
            }
        )

        modalRule.actionsModalView.show(activity.supportFragmentManager, "solmeVioModal")
    }
}
