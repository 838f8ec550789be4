package app.encoders

import android.content.Context
import analytics4.RecentListPrefs
import app.listview.ListViewSummary

/** The id of the list a list view summary card shows. */
object ListIdEncoder {
    /**
     * The given id; without one, the list saved for the user under listview_id (the first list the
     * card received); else none, an empty id.
     */
    @JvmStatic
    fun encode(summary: ListViewSummary, listId: String, context: Context, prefs: RecentListPrefs?): String? =
        listId.ifEmpty { prefs?.getPreferences(context)?.getString("listview_id", null) ?: "" }
}
