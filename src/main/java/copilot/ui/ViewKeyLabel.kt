package copilot.ui

import com.salesforce.uemservice.models.UVMView

// Builds a key of the form "<prefix>-<hash>" that is unique to the given view instance.
internal fun viewKeyLabel(view: UVMView, prefix: String): () -> String = { "$prefix-${view.hashCode()}" }
