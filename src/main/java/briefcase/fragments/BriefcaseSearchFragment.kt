/*
 * Supplies the search screen's local layout file to the base fragment, which loads it and calls
 * renderContent with the resulting view. renderContent then exposes the plugin's services and the
 * object type to the rendered components.
 */
package briefcase.fragments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.compose.LocalObjectType
import draft.ui.ViewContentRenderer
import com.salesforce.mobilecustomization.components.data.context.LocalDataProvider
import com.salesforce.mobilecustomization.framework.viewprovider.LocalViewProvider
import com.salesforce.uemservice.models.UVMView

class BriefcaseSearchFragment : BriefcaseBaseFragment() {
    private val layoutFile = "briefcase_search.json";
   /**
    * Called by the base onCreateView, which renders this file from the LOCAL data source.
    */
   override fun getLayoutFile(): String {
        return layoutFile;
    }

    @Composable
    override fun renderContent(view: UVMView){
        // Null when the OBJECT_TYPE argument is absent, and that null is provided as the object
        // type.
        val objectApiName = arguments?.getString("OBJECT_TYPE")

        // Provide the services and the object type to the rendered layout
        CompositionLocalProvider(
            LocalDataProvider provides dataProvider,
            LocalViewModelStoreOwner provides viewModelStoreOwner,
            LocalViewProvider provides viewProviderService,
            LocalObjectType provides objectApiName
        ) {
            // Invoked inside the provider block, so the rendered components can read these locals.
            ViewContentRenderer(view, 3)();
        }
    }

    companion object {

    }


}
