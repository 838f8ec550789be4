package com.google.android.gms.internal.mlkit_vision_barcode

import android.widget.Toast
import com.salesforce.lsdkplugin.components.DraftListViewModel

/**
 * The draft list's status message helper, kept by the shrunk build under this name in the shrunk
 * holder's package: the message shows once as a short toast, then the list's message is cleared.
 */
object h5_2 {

    @JvmStatic
    fun a(viewModel: DraftListViewModel, message: String) {
        viewModel.api.contextHolder?.context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
        viewModel.statusMessage.value = null
    }
}
