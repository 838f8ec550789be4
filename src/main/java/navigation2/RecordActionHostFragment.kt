/*
 * Shows record actions in a bottom sheet that hosts a navigation graph. show() first dismisses any
 * sheet already open under the same tag, then packs the action, column and value into the
 * arguments and shows a new one. After the view is inflated, onViewCreated finds the child
 * NavHostFragment and installs action_graph with those arguments.
 */
package navigation2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavHostController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.salesforce.easdk.R

class RecordActionHostFragment : BottomSheetDialogFragment() {
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_record_action_host, container, false);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The layout must contain a child fragment with id action_host_fragment, or the `!!`
        // throws.
        val navController = androidx.navigation.fragment.NavHostFragment.findNavController(
            childFragmentManager.findFragmentById(R.id.action_host_fragment)!!) as NavHostController

        val graph = navController.navInflater.inflate(R.navigation.action_graph)

        // Passing arguments hands the bundle built by show() to the graph's start destination.
        navController.setGraph(graph, arguments)
    }

    companion object HostFragmentLauncher {
        fun show(fragmentManager: FragmentManager, actionName: String,
                           columnName: String, idFieldValue: String?) {

            // remove an existing fragment if already visible
            dismiss(fragmentManager)

            val bundle = Bundle().apply {
                putString("action", actionName)
                putString("column", columnName)
                // idFieldValue may be null and is stored as such.
                putString("value", idFieldValue)
            }
            // This tag must match the one dismiss looks up, or an older sheet would not be removed
            // before a new one opens.
            RecordActionHostFragment().apply { arguments = bundle }
                .show(fragmentManager, "RecordActionHostFragment")
        }

        /**
         * Dismiss the record action host fragment if it is currently being
         * shown.
         */
        fun dismiss(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag("RecordActionHostFragment")
                as? AppCompatDialogFragment)?.run{
                // Allowing state loss lets the dismissal go through even after the host's state
                // has been saved.
                this.dismissAllowingStateLoss()
            }
        }
    }

}
