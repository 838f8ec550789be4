package app.dalbeDex

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.salesforce.nitro.data.model.DraftStatus

/**
 * The record header's draft status line: a sync error when a draft failed, else the number of
 * changes waiting to sync; hidden when there is neither.
 */
class DraftStatusBanner {
    /** The record's drafts, as the draft status view model last reported them. */
    var draftStatusList: MutableList<DraftStatus> = mutableListOf()

    private var statusView: TextView? = null

    /** Adds the (hidden) status line at the top of [root]. */
    fun setup(inflater: LayoutInflater, root: View, context: Context) {
        val view = TextView(context).apply { visibility = View.GONE }
        (root as ViewGroup).addView(view, 0)
        statusView = view
    }

    /** Shows the line for the current drafts. */
    fun updateDraftViews() {
        val view = statusView ?: return
        val failed = draftStatusList.any { it == DraftStatus.ERROR || it == DraftStatus.IRRECONCILABLE }
        val waiting = draftStatusList.count { it == DraftStatus.NEW }
        val resources = view.resources
        view.text = when {
            failed -> resources.getString(R.string.draft_status_sync_error)
            waiting > 0 -> resources.getString(R.string.draft_status_changes_to_be_synced) + " \u00b7 " +
                resources.getString(R.string.draft_status_unsynced_changes, waiting)
            else -> null
        }
        view.visibility = if (failed || waiting > 0) View.VISIBLE else View.GONE
    }
}
