/*
 * Maps a throwable to text and an icon for collection screens: three collection-specific error
 * types get their own string resources, every other throwable falls through to the base class's
 * message, and toErrorInfo pairs that message with the base class's error image in a
 * StatusMessage.
 */
package app.collection.ui

import android.content.Context
import app.list.selector.StatusMessage
import app.ui2.ErrorContextWrapper
import com.salesforce.easdk.R
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.data.collection.CollectionNoEditPermissionError
import com.salesforce.easdk.impl.data.collection.CollectionNoManagePermissionError
import com.salesforce.easdk.impl.data.collection.MaximumNumberOfCollectionsError

class CollectionErrorMessages(context: Context) : ErrorContextWrapper(context, !EaSdkManager.isDebuggable()) {

    /**
     * Each string is loaded with getString only on its first access and reused after that.
     */
    private val maximumCollectionsMessage: String by lazy {
        getString(R.string.eascf_maximum_number_collections_error)
    }
    private val noEditPermissionMessage: String by lazy {
        getString(R.string.eascf_no_edit_permission_error)
    }
    private val noManagePermissionMessage: String by lazy {
        getString(R.string.eascf_no_manage_permission_error)
    }

    /**
     * Branches are checked in order, so the first matching type wins.
     */
    override fun getErrorMessage(throwable: Throwable): String = when (throwable) {
        is MaximumNumberOfCollectionsError -> maximumCollectionsMessage
        is CollectionNoEditPermissionError -> noEditPermissionMessage
        is CollectionNoManagePermissionError -> noManagePermissionMessage
        else -> super.getErrorMessage(throwable)
    }

    fun toErrorInfo(throwable: Throwable): StatusMessage {
        return StatusMessage(
            icon = getErrorImageRes(throwable),
            title = getErrorMessage(throwable)
        )
    }

}
