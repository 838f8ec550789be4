package briefcase.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.compose.LocalObjectType
import app.pagereference.PageReference
import draft.ui.ViewContentRenderer
import com.salesforce.briefcase.components.BriefcaseObjectHomeViewModel
import com.salesforce.mobilecustomization.components.data.context.LocalDataProvider
import com.salesforce.mobilecustomization.framework.components.viewmodel.PlatformViewModelFactory as a_2
import com.salesforce.mobilecustomization.framework.viewprovider.LocalViewProvider
import com.salesforce.uemservice.models.UVMView

class BriefcaseObjectHomeFragment : BriefcaseBaseFragment() {
    private var hasQuickAction = false;
    private val layoutFile = "briefcase_object_home.json";
    override fun getLayoutFile(): String {
        return layoutFile;
    }

    /**
     *  Enables the options menu that holds the quick action.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        // Without this the fragment never gets onCreateOptionsMenu, and the quick action cannot
        // appear.
        setHasOptionsMenu(true);
    }

    /**
     *
     * Note the use of the brandingService to apply formatting to the icon.
     */
    override fun onCreateOptionsMenu(menu: Menu,

                                     inflater:MenuInflater) {
        // The menu is rebuilt from scratch on every invalidation, so the quick action item is
        // never inflated twice.
        menu.clear();

        if (hasQuickAction) {
            inflater.inflate(R.menu.briefcase_object_home_menu, menu);

            val item = menu.findItem(R.id.briefcase_quick_action)
            val icon = item.icon
            if(icon!=null){
                // brandingService is set in onCreateView, so this relies on the menu being created
                // after the view; the tinted drawable replaces the original icon.
                item.icon = brandingService.applyDrawableTint(requireActivity(), icon);
            }
        }

        super.onCreateOptionsMenu(menu,inflater);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val objectApiName = arguments?.getString("OBJECT_TYPE")

        // The view model is shared with the activity and keyed by the object type
        val model = ViewModelProvider(requireActivity(), a_2(api))
            .get("briefcase_records-" + objectApiName, BriefcaseObjectHomeViewModel::class.java)
        // With no object type there is no quick action to offer, so the menu is never enabled and
        // stays empty.
        if (objectApiName != null) {
            // Any emission of records, even an empty list, turns the quick action on; it is never
            // turned off again for this fragment instance.
            model.records.observe(viewLifecycleOwner) {
                hasQuickAction = true
                requireActivity().invalidateOptionsMenu()
            }
        }
        return view
    }

    @Composable
    override fun renderContent(view: UVMView){
        val objectApiName = arguments?.getString("OBJECT_TYPE")

        // Provide the services and the object type to the rendered layout
        CompositionLocalProvider(
            LocalDataProvider provides dataProvider,
            LocalViewModelStoreOwner provides viewModelStoreOwner,
            LocalViewProvider provides viewProviderService,
            LocalObjectType provides objectApiName
        ) {
            ViewContentRenderer(view, 3)();
        }
    }

    companion object {

    }

    /**
     *
     * Note that this is using a Java String.format construct to populate the JSON page reference.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both placeholders take the same object name, e.g. "Account" gives actionName
        // "Account.create" and objectApiName "Account". A null name is formatted as the text
        // "null".
        if (item.itemId == R.id.briefcase_quick_action) {

            // Use the provided state to get the Object Name
            val objectApiName =
                arguments?.getString("OBJECT_TYPE");

            // Create a Quick Action Page Reference for the "create" action.
            val quickActionJsonTemplate = """
{
   "type": "standard__quickAction",
   "attributes": {
       "actionName": "%s.create"
   },
   "state": {
       "objectApiName": "%s"
   }
}
"""

            // Populate the object API name into the Page Reference template
            val quickActionJson = String.format(
                quickActionJsonTemplate,
                objectApiName,
                objectApiName
            )

            // Parsing returns null on an unusable page reference, in which case the click is still
            // consumed but nothing happens.
            val quickActionPageRef = PageReference.fromJson(
                quickActionJson
            )

            // Navigate to the page reference if it could be parsed
            if (quickActionPageRef != null) {
                // Navigation is skipped without error when the platform API offers no navigation
                // service.
                api.navigation?.goto(quickActionPageRef)
            }


            return true
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

}
