/*
 * Shows a navigation list whose data comes from a loader created along with the view, and reloads
 * that list each time the fragment resumes. onCreateView throws with the resource name when the
 * list view is missing. Otherwise it stores the new loader in the public loader field and then
 * hands it to the list. The refresh method looks the list up again through the current view.
 */
package app.launcher.ui

import com.salesforce.chatter.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.salesforce.appnavigation.ui.recyclers.NavigationRecyclerView
import app.drafts2.StaticMenuLoader as UserProfileDataLoader
import profilebinding.UserProfileBinding
import viewlookup.ChildViews

class UserProfileFragment : Fragment() {
    companion object

    @JvmField
    var loader: UserProfileDataLoader? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        val inflate = inflater.inflate(R.layout.user_profile_fragment, container, false)
        val navigationRecyclerView = ChildViews.find(R.id.user_profile_fragment_navigation_recycler_view, inflate) as NavigationRecyclerView?
        if (navigationRecyclerView != null) {
            val rView = inflate as RelativeLayout
            UserProfileBinding(rView, navigationRecyclerView)
            val loader = UserProfileDataLoader()
            this.loader = loader
            navigationRecyclerView.setRecyclerDataLoader(loader)
            return rView
        }
        val resourceName = inflate.resources.getResourceName(R.id.user_profile_fragment_navigation_recycler_view)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    /**
     * Always passes true to refreshData; when there is no view, or no list in it, the call does
     * nothing.
     */
    fun refresh() {
        view?.findViewById<NavigationRecyclerView>(R.id.user_profile_fragment_navigation_recycler_view)?.refreshData(true)
    }
}
