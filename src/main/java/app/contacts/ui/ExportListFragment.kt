/*
 * Bottom sheet fragment that shows ExportListScreen for the plugin named by the "ContactsPlugin"
 * argument. Unlike the fragments that use getPlatformApi, a missing argument or registry entry
 * gives the screen null instead of throwing.
 */
package app.contacts.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import lorrorel.plugin.LorroRelPlugin

class ExportListFragment : ContactsBottomSheetFragment() {

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // The view returned by super is discarded. The ComposeView below is what this fragment
        // shows.
        super.onCreateView(inflater, container, savedInstanceState)
        val pluginName = arguments?.getString("ContactsPlugin")
        // The bound registry lookup returns null for an unknown name.
        val plugin = pluginName?.let(
            LorroRelPlugin.registry::get
        )

        return ComposeView(requireContext()).apply {
            setContent {
                ExportListScreen(plugin)
            }
        }
    }
}
