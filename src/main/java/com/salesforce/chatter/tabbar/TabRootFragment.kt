/*
 * Hosts one tab's two-pane sliding layout. onCreateView inflates the layout, checks that the first
 * pane, the detail pane, the empty-detail image and the empty-detail text all exist, and locks the
 * pane. It also registers a back-press callback tied to the view lifecycle. clearDetailPanes
 * unwinds the child fragment back stack and then calls postPageTitle, which closes the pane and
 * posts a title event. paneLayout, firstPane and secondPane are set only in onCreateView, so
 * leftPane, clearDetailPanes and postPageTitle throw if they are called before the view exists.
 */
package com.salesforce.chatter.tabbar

import android.content.res.Configuration.SCREENLAYOUT_SIZE_MASK
import android.content.res.Configuration.SCREENLAYOUT_SIZE_NORMAL
import android.content.res.Configuration.SCREENLAYOUT_SIZE_SMALL
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import app.adapter.DelegateAdapter
import app.dashboard.async.BackPressHandler
import com.salesforce.chatter.R
import app.component.AppComponentHolder
import app.branding2.EventFactory
import views.ViewFinder

class TabRootFragment : Fragment() {

    private lateinit var paneLayout: SlidingPaneLayout
    private var firstPane: FragmentContainerView? = null
    private var secondPane: FragmentContainerView? = null

    /** The left (first) pane's container, where the left pane fragment goes; exists once the view is created. */
    val leftPane: FragmentContainerView
        get() = checkNotNull(firstPane)

    /**
     * This is created with the fragment but registered only in onCreateView, with
     * viewLifecycleOwner, so the dispatcher drops it when the view is destroyed.
     */
    private val backPressedCallback = BackPressHandler(this, 3)

    internal fun clearDetailPanes() {
        // Small and normal screens pop every back stack entry. The count is read once and one pop
        // is queued per entry, so three entries give three pops. Larger screens pop only down to
        // and including the entry named "detailPaneTag".
        val layoutSize = resources.configuration.screenLayout and SCREENLAYOUT_SIZE_MASK
        if (layoutSize == SCREENLAYOUT_SIZE_SMALL
            || layoutSize == SCREENLAYOUT_SIZE_NORMAL
        ) {
            for (entry in 0 until childFragmentManager.backStackEntryCount) {
                childFragmentManager.popBackStack()
            }
        } else {
            childFragmentManager.popBackStack("detailPaneTag", POP_BACK_STACK_INCLUSIVE)
        }
        postPageTitle()
    }

    internal fun postPageTitle() {
        // Closing the pane comes before the title event, so the title is posted with the detail
        // pane closed.
        paneLayout.closePane()
        // No event is posted when there are no arguments, no "pageTitle" string, or no app
        // component or event bus.
        arguments?.let { bundle ->
            bundle.getString("pageTitle")?.let {
                val eventBuilder = EventFactory.builder()
                eventBuilder.title = it
                val titleChangeEvent = eventBuilder.build()
                val appComponent = AppComponentHolder.component()
                appComponent?.eventBus()?.post(titleChangeEvent)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_tab_root, container, false)

        // Same failure as a generated view binding when a required child view is absent
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        // A missing required child aborts view creation with a NullPointerException that names its
        // resource. The image and text views are only checked for presence and are not kept.
        val firstFrame: FragmentContainerView = ViewFinder.findChildView(R.id.first_pane, rootView)
            ?: throw missingView(R.id.first_pane)
        val secondFrame: FragmentContainerView = ViewFinder.findChildView(R.id.detail_pane, rootView)
            ?: throw missingView(R.id.detail_pane)
        // The inflated root must itself be a SlidingPaneLayout, or this cast throws
        // ClassCastException.
        val paneLayout: SlidingPaneLayout = rootView as SlidingPaneLayout
        ViewFinder.findChildView<ImageView>(R.id.empty_detail_image, rootView)
            ?: throw missingView(R.id.empty_detail_image)
        ViewFinder.findChildView<TextView>(R.id.empty_detail_text, rootView)
            ?: throw missingView(R.id.empty_detail_text)
        DelegateAdapter(paneLayout, firstFrame, secondFrame, paneLayout)

        // While locked, swipes do not move the pane; it moves only through calls such as
        // closePane.
        paneLayout.setLockMode(SlidingPaneLayout.LOCK_MODE_LOCKED)
        this.paneLayout = paneLayout
        this.firstPane = firstFrame
        this.secondPane = secondFrame
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        return rootView
    }

    companion object
}
