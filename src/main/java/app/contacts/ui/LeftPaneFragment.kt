/*
 * Two-pane contacts host: a SlidingPaneLayout holds a list container and a detail container, which
 * get ContactsHomeFragment and ContactDetailFragment on first creation. It observes the
 * activity-shared LeftPaneStateViewModel. A selected list view replaces the list container with a
 * fragment chosen by the list view's id, and the detail flag opens the detail pane on slideable
 * layouts. Each replacement goes on the back stack, and a BackPressHandler bound to the view's
 * lifecycle handles back presses.
 */
package app.contacts.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import app.dashboard.async.BackPressHandler
import com.salesforce.contacts.model.ContactListview
import com.salesforce.contacts.ui.viewmodel.LeftPaneStateViewModel
import util.claim.ChangedListener

public class LeftPaneFragment : Fragment() {

  private val viewModel by activityViewModels<LeftPaneStateViewModel>()

  public lateinit var paneLayout: SlidingPaneLayout

  private val onBackPressedCallback = BackPressHandler(this, 5)

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)
    val layout = inflater.inflate(R.layout.fragment_left_pane, container, false)
    val pluginId = arguments?.getString("ContactsPlugin")

    paneLayout = layout.findViewById(R.id.sliding_pane_layout)
    // Locked, so users cannot drag the panes; only paneStateCallback opens the pane.
    paneLayout.lockMode = SlidingPaneLayout.LOCK_MODE_LOCKED
    viewModel.selectedListview.observe(viewLifecycleOwner, listviewSelectedCallback)
    viewModel.detailVisible.observe(viewLifecycleOwner, paneStateCallback)

    // The child fragment manager restores its fragments after recreation, so the first pair is
    // added only when the tag is absent.
    if (childFragmentManager.findFragmentByTag("mainFragmentTag") == null) {
      val args = bundleOf("ContactsPlugin" to pluginId)
      childFragmentManager.commit {
        setReorderingAllowed(true)
        replace<ContactsHomeFragment>(R.id.fragment_container, "mainFragmentTag", args)
        replace<ContactDetailFragment>(R.id.details_fragment_container, "detailFragmentTag", args)
      }
    }
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    return layout
  }

  /**
   * Maps the id to a fragment class. For example, "SearchList" gives ContactSearchFragment, and
   * any unlisted id gives ContactListRecordsFragment, which reads listviewId and listviewName from
   * the bundle built below.
   */
  private val listviewSelectedCallback = ChangedListener({ listview: ContactListview ->
    val fragmentClass = when (listview.id) {
      "AllListsList" -> AllListsFragment::class.java
      "RecentlyImportedSuccessfulList" -> ImportedListFragment::class.java
      "RecentlyImportedFailedList" -> IncompleteListFragment::class.java
      "SearchList" -> ContactSearchFragment::class.java
      else -> ContactListRecordsFragment::class.java
    }
    childFragmentManager.commit {
      setReorderingAllowed(true)
      replace(
        R.id.fragment_container,
        fragmentClass,
        bundleOf(
          "ContactsPlugin" to arguments?.getString("ContactsPlugin"),
          "listviewId" to listview.id,
          "listviewName" to listview.label,
        ),
        "leftPaneFragmentTag"
      )
      // Each selection adds a back-stack entry, so back restores the list fragment shown before.
      addToBackStack("leftPaneFragmentTag")
    }
  }, 1)

  private val paneStateCallback = ChangedListener({ detailShowing: Boolean ->
    if (detailShowing) {
      // Opens the detail pane only when paneLayout.isSlideable holds; otherwise showing the detail does
      // nothing here.
      if (paneLayout.isSlideable) {
        paneLayout.openPane()
      }
    }
  }, 1)

  public companion object PaneFragmentMarker
}
