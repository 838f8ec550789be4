package com.salesforce.aura.rules

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.salesforce.aura.CordovaController
import com.salesforce.aura.events.AuraResult
import com.salesforce.aura.ui.SolmeVioModal
import solmevio.ShowSolmeVioTask
import org.apache.cordova.CordovaWebView
import org.json.JSONException
import org.json.JSONObject

/**
 * Displays native actions modal built from the "actions" in the data of the AuraResult.
 */
class ShowModalAsNativeRule(
    controller: CordovaController?,
    activity: Activity?,
    result: AuraResult?
) : AuraCallable(controller, activity, result) {

    val actionsModalView = SolmeVioModal()

    /** The modal under the name the action lambdas read. */
    val dialog: SolmeVioModal
        get() = actionsModalView

    /** The controller's web view, which runs the picked action's script. */
    val webView: CordovaWebView
        get() = controller.cordovaWebView

    @Throws(JSONException::class)
    override fun call(): Void? {
        // check if current page's component target is native and skip
        val lastEntry = super.controller.lastLoadedEntry
        if (lastEntry != null) {
            // A page whose component target is "native:invokeAction" gets the command and data
            // sent back to the web view as a "native:handleEvent" event instead of a modal.
            val nativeActionRequested = lastEntry.pack?.componentTarget == "native:invokeAction"
            if (nativeActionRequested) {
                // The data is inlined as a JS literal and then stringified and URI-encoded, so the
                // page receives it as one encoded string in eventParams.
                val jsCommand = String.format(
                    "javascript:window.native.fireEvent(\"native:handleEvent\", "
                            + "{\"eventName\":\"%s\", \"eventParams\":encodeURI(JSON.stringify(%s))});",
                    result.command,
                    result.data
                )
                super.controller.loadUrl(jsCommand)
                return null
            }
        }
        val data = result.data

        var titles: ArrayList<String?> = ArrayList()
        var actions: ArrayList<JSONObject> = ArrayList()
        val title: String? = data.optString("title")
        val showCancelButton = data.optBoolean("showDefaultCancelButton", true)
        val jsonActions = data.optJSONArray("actions")

        if (jsonActions != null) {
            val numActions = jsonActions.length()
            for (j in 0 until numActions) {
                // A non-object entry in "actions" fails this cast with ClassCastException.
                val action = jsonActions.get(j) as JSONObject
                // "label" wins over "title"; an action with neither makes getString throw
                // JSONException out of call().
                var actionTitle: String? = action.optString("label", null)
                if (actionTitle == null) actionTitle = action.getString("title")
                titles.add(actionTitle)
                actions.add(action)
            }
        }
        // No modal is shown for an empty or missing "actions" array, or when the activity is not
        // an AppCompatActivity.
        if (titles.isNotEmpty() && activity is AppCompatActivity) {
            val appCompatActivity = activity as AppCompatActivity
            val task = ShowSolmeVioTask(
                appCompatActivity,
                title,
                titles,
                showCancelButton,
                this,
                actions
            )
            // Posted to the UI thread because call() may run off it; titles and actions stay
            // index-aligned for the task.
            appCompatActivity.runOnUiThread(task)
        }
        return null

    }

    /**
     * Runs the action picked in the modal: the action at [index] of [modalActions] is sent to the
     * page as a force:runAction event and the modal is dismissed. A negative index means nothing
     * was chosen: no action runs and the modal stays open.
     */
    fun onActionSelected(index: Int, modalActions: ArrayList<*>) {
        if (index >= 0) {
            val script = "javascript:window.native.fireEvent(\"force:runAction\", %s);".format(
                JSONObject().apply {
                    put("action", modalActions[index])
                }
            )
            webView.loadUrl(script)
            dialog.dismiss()
        }
    }

    companion object {
        private val DEFAULT_FLAGS = 0
    }
}
