package app.dalbeDex

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.errors.ErrorMessagesView
import bindings.LsdkErrorNotificationBinding

class DraftErrorController {

    /**
     * Must be set before any renderer runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var errorMessagesView: ErrorMessagesView

    var isErrorShown = false

    /**
     * Adds the draft error panel (lsdk_error_notification) to [root] and keeps its container, the
     * messages and their count as the renderers' views.
     */
    fun addPanel(inflater: LayoutInflater, root: View) {
        val binding = DataBindingUtil.inflate<LsdkErrorNotificationBinding>(
            inflater, com.salesforce.lsdkplugin.R.layout.lsdk_error_notification, root as ViewGroup, true
        )
        errorMessagesView = ErrorMessagesView(binding.containerLayout, binding.textView3, binding.textView4)
    }
}
