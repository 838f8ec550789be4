package app.quickaction

import actionbar.ActionBarItem2
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dalbeDex.ActionBarUpdater
import app.dalbeDex.DestinationTypeMapping
import com.salesforce.quickactionservice.models.PlatformAction
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import actionbar.OverflowBottomSheet
import com.salesforce.nativeactionbar.ActionBarOverflowTabBarAdapter
import com.salesforce.nativeactionbar.ActionBarRowLayout

/**
 * Holds the action bar row and the overflow dialog and updates them with actions.
 */
class ActionBarController {
    /** The context. */
    var context: Context? = null

    /** The actions. */
    var actions: List<ActionBarItem2>? = null

    /** The helper instance for handling action clicks and overflow button clicks. */
    lateinit var actionBarHelper: QuickActionHelper

    /** The layout displaying the actions. */
    var rowLayout: ActionBarRowLayout? = null

    /** The overflow dialog. */
    var dialog: OverflowBottomSheet? = null

    /**
     * Adds the action bar row (action_bar) to [root] with the helper that handles its clicks; the
     * row stays hidden until actions arrive.
     */
    fun setup(inflater: LayoutInflater, root: View, context: Context, helper: QuickActionHelper) {
        this.context = context
        actionBarHelper = helper
        inflater.inflate(R.layout.action_bar, root as ViewGroup, true)
        rowLayout = root.findViewById(R.id.actionBarRow)
    }

    /** Once the screen's views exist, the row waits hidden for its actions. */
    fun onViewCreated(view: View) {
        rowLayout?.visibility = View.GONE
    }

    /**
     * Shows the Lightning web component actions of [action] for [objectApiName] (ActionBarUpdater
     * picks and maps them), on the main thread.
     */
    fun updateQuickActions(action: PlatformAction, objectApiName: String) {
        val updater = ActionBarUpdater(DestinationTypeMapping(this, objectApiName), action, objectApiName)
        MainScope().launch { updater.update() }
    }

    /**
     * Updates the action bar row and the overflow dialog with the specified actions. When there
     * are no actions, the row is hidden unless disableOverflow is set.
     *
     * @param actions the actions
     * @param disableOverflow keeps the row visible when there are no actions
     */
    fun updateActions(actions: List<ActionBarItem2>, disableOverflow: Boolean) {
        // The helper must be set before the first non-empty update, because it is a lateinit
        // property passed to the row and the adapter.
        if (actions.isNotEmpty()) {
            rowLayout?.apply {
                // Without a context the background color is left unchanged, while the row is still
                // made visible.
                this@ActionBarController.context?.let { setBackgroundColor(it.getColor(R.color.actionBackground)) }
                visibility = View.VISIBLE
                // When no context or resources are available, the layout flag falls back to false.
                val layoutFlag = this@ActionBarController.context?.resources?.getBoolean(R.bool.is_large_layout) ?: false
                populate(actions, true, layoutFlag, this@ActionBarController.actionBarHelper)
            }
            val adapter = ActionBarOverflowTabBarAdapter(context, actions, null, actionBarHelper)
            // One dialog is reused across updates and only its adapter is replaced, so a dialog
            // that is already showing keeps its fragment.
            if (dialog == null) {
                dialog = OverflowBottomSheet()
            }
            dialog?.setAdapter(adapter)

        } else {
            // An empty list leaves the row in its current state when disableOverflow is set;
            // otherwise the row is hidden.
            if (disableOverflow != true) {
                rowLayout?.apply {
                    visibility = View.GONE
                }
            }
        }
    }
}
