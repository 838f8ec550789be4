/*
 * Builds the settings screen. It fills two RecyclerViews with rows of ItemRowBinder labels, and
 * shows the name, company and photo that the shared view model publishes. A row click goes through
 * ItemClickListener to handleItemClick. handleItemClick matches the row label against string
 * resources and then shows a dialog, starts the debug console, or signals the view model. The
 * adapters are created with the fragment; the views and bindings are rebuilt on each onCreateView.
 */
package velvevex.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import databinding.VelveVexSettingsBinding as ExplorerFlowData
import com.salesforce.velvevex.viewmodel.VelveVexViewModel
import com.salesforce.lmr.console.DebugConsoleActivity
import com.xwray.groupie.Item
import com.xwray.groupie.e_2
import com.xwray.groupie.m_2

class SettingsFragment : Fragment() {
    /**
     * Scoped to the host activity, so other screens of that activity, LogoutConfirmationDialog
     * among them, share this instance.
     */
    val viewModel: VelveVexViewModel by activityViewModels()

    val primaryAdapter: e_2 = e_2()

    val secondaryAdapter: e_2 = e_2()

    /**
     * Only set in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ExplorerFlowData

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ExplorerFlowData.inflate(inflater, container, false)

        val recyclerViewSettings = binding.root.findViewById<RecyclerView>(R.id.recyclerViewSettings)
        val recyclerViewSettings2: RecyclerView = binding.root.findViewById(R.id.recyclerViewSettings2)

        with(recyclerViewSettings) {
            layoutManager = LinearLayoutManager(context)
            adapter = primaryAdapter
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        // Each adapter gets its own ItemClickListener. The tag (0 here, 1 below) does not change
        // where the click goes.
        primaryAdapter.b = ItemClickListener(this, 0)

        with(recyclerViewSettings2) {
            layoutManager = LinearLayoutManager(context)
            adapter = secondaryAdapter
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        secondaryAdapter.b = ItemClickListener(this, 1)

        // The label text is the only key handleItemClick matches on. A label must equal its string
        // resource exactly, or a click on it reaches no branch.
        val settingsPrimary = m_2().apply {
            a(
                listOf(
                    ItemRowBinder(requireContext(),getString(R.string.mobilesdk_settings)),
                    ItemRowBinder(requireContext(),getString(R.string.mobilesdk_settings_appearance)),

                    ItemRowBinder(requireContext(),getString(R.string.mobilesdk_settings_favorites)),
                    ItemRowBinder(requireContext(),getString(R.string.mobilesdk_settings_debug_console)),
                    ItemRowBinder(requireContext(),getString(R.string.mobilesdk_settings_report_problem)),
                    ItemRowBinder(requireContext(),getString(R.string.mobilesdk_settings_relaunch_foundation_app))
                )
            )
        }

        primaryAdapter.a(settingsPrimary)

        val settingsSecondary = m_2().apply {
            a(
                listOf(
                    ItemRowBinder(requireContext(),getString(R.string.mobilesdk_clear_offline_data)),
                    ItemRowBinder(requireContext(),getString(R.string.mobilesdk_settings_logout))
                )
            )
        }

        secondaryAdapter.a(settingsSecondary)

        // Back button
        binding.backButton.setOnClickListener { activity?.onBackPressed() }

        val nativeName = binding.root.findViewById<TextView>(R.id.nativeName)
        val companyName = binding.root.findViewById<TextView>(R.id.companyName)
        val viewpointAvatar = binding.root.findViewById<SimpleDraweeView>(R.id.viewpointAvatar)

        // The observers are tied to viewLifecycleOwner, so they stop when this view is destroyed
        // and are added again on the next onCreateView.
        viewModel.displayName.observe(viewLifecycleOwner, Observer { nativeName.text = it })

        viewModel.companyName.observe(viewLifecycleOwner, Observer { companyName.text = it })

        // The photo URL goes straight to the Fresco view, which loads the image itself.
        viewModel.photoUrl.observe(viewLifecycleOwner, Observer { imageUrl ->
            viewpointAvatar.setImageURI(imageUrl)
        })

        return binding.root
    }

    fun handleItemClick(item: Item<*>) {

        // A click on any other item type gives a null title. No branch then matches, but
        // itemSelected is still signalled below.
        val itemRowBinder = item as? ItemRowBinder

        val title = itemRowBinder?.label

        // The first matching branch wins. For example, tapping the row labelled with
        // mobilesdk_settings_logout shows LogoutConfirmationDialog under the tag
        // "LogoutConfirmation".
        when {
            title == getString(R.string.mobilesdk_settings_logout) -> {
                val logoutConfirmationDialog = LogoutConfirmationDialog()
                logoutConfirmationDialog.show(
                    parentFragmentManager,
                    "LogoutConfirmation"
                )
            }
            title == getString(R.string.mobilesdk_settings_report_problem) -> {
                val sendLogsConfirmationDialog = VelveVexDialogFragment()
                sendLogsConfirmationDialog.show(
                    parentFragmentManager,
                    "SendLogsConfirmationDialog"
                )
            }
            title == getString(R.string.mobilesdk_settings_debug_console) -> {
                val intent = Intent(context, DebugConsoleActivity::class.java)
                startActivity(intent)
            }
            title == getString(R.string.mobilesdk_settings_favorites) -> {
                // Writing Unit works as a one-shot signal for whoever observes these fields on the
                // shared view model.
                viewModel.openFavorites.value = Unit
            }
            title == getString(R.string.mobilesdk_clear_offline_data) -> {
                viewModel.clearOfflineData.value = Unit
            }
            title == getString(R.string.mobilesdk_settings_appearance) -> {
                viewModel.openAppearance.value = Unit
            }
            title == getString(R.string.mobilesdk_settings) -> {
                viewModel.openSettings.value = Unit
            }
            title == getString(R.string.mobilesdk_settings_relaunch_foundation_app) -> {
                viewModel.relaunchFoundationApp.value = Unit
            }
        }
        // Runs after every click, matched or not, including clicks that just opened a dialog or an
        // activity.
        viewModel.itemSelected.value = Unit
    }

    companion object
}
