package app.listview4

import android.content.Context
import android.content.Intent
import com.salesforce.chatter.Intents

/**
 * The record pages a list view's table opens (ListViewTableAdapter): in this version both forms
 * are the app's record home for the record (Intents.getRecordHomeIntent), which shows the record
 * with its own title and footer, so the full form's title and footer ids are not used.
 */
internal object IntentFactory {

    /**
     * The object whose list view rows open the simple form: Order, the object the name gives (the
     * adapter compares it with the list's object API name).
     */
    const val ORDERS_ACCOUNT_LISTVIEW_API_NAME = "Order"

    fun intentForSimpleDetailPage(recordId: String?, context: Context): Intent? =
        Intents.getRecordHomeIntent(context, recordId)

    fun intentForDetailPage(recordId: String?, titleId: Int, footerId: Int, context: Context): Intent? =
        Intents.getRecordHomeIntent(context, recordId)
}
