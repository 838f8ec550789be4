package briefcase.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.briefcase2.BriefcasePlugin
import app.layout.renderLayout
import app.uem.DataSource2
import com.salesforce.brandingservice.BrandingService
import com.salesforce.lsdko11y.O11yCustomSchemaService
import com.salesforce.mobile.extension.sdk.api.BetaPlatformAPI
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.framework.components.viewmodel.PlatformViewModelFactory
import com.salesforce.mobilecustomization.framework.services.ViewProviderService
import com.salesforce.uemservice.UEMService
import com.salesforce.uemservice.models.UVMView
import lens.databinding.LensLayoutBinding

/**
 * Base fragment that loads a local UEM layout file and renders it into a ComposeView,
 * using the platform services obtained through the Briefcase plugin.
 */
abstract class BriefcaseBaseFragment : Fragment() {
    /**
     * The hosting activity, also handed to the rendered layout as its view model store owner;
     * onCreateView fails with a cast error if the host is not a ComponentActivity.
     */
    lateinit var viewModelStoreOwner: ComponentActivity
    private var binding: LensLayoutBinding? = null
    private lateinit var uemService: UEMService
    private lateinit var schemaService: O11yCustomSchemaService
    lateinit var viewProviderService: ViewProviderService
    lateinit var dataProvider: DataProvider
    lateinit var brandingService: BrandingService
    lateinit var api: BetaPlatformAPI
    var isInitialized=false

    abstract fun getLayoutFile(): String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With no "BriefcasePlugin" argument the default registry name is used, so a fragment
        // without arguments still finds the default plugin.
        val pluginName = arguments?.getString("BriefcasePlugin")
            ?: "BriefcasePlugin"

        // The plugin instance is looked up by name in a registry of weak references.
        val delegate = BriefcasePlugin.registry.get(pluginName)!!
        // The registry holds weak references, so this lookup throws if the plugin was never
        // registered under this name or has been collected.
        val briefcase = delegate as BriefcasePlugin;
        api = briefcase.api as BetaPlatformAPI;

        viewModelStoreOwner = activity as ComponentActivity;

        // Use Data Binding library to inflate the layout
        binding = LensLayoutBinding.inflate(inflater, container, false)

        val composeView = binding!!.composeView;
        // This strategy controls when the composition is disposed relative to the view and
        // lifecycle; the binding is cleared separately in onDestroyView.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed);

        // Look up the platform services provided by the plugin
        uemService = api.serviceProvider?.getService(BriefcasePlugin.uemServiceId) as UEMService;
        // Each service lookup is a cast of a nullable result, so a missing service provider or
        // service throws here rather than leaving a null field.
        schemaService = api.serviceProvider?.getService(BriefcasePlugin.o11yServiceId) as O11yCustomSchemaService;
        dataProvider = api.serviceProvider?.getService(BriefcasePlugin.dataProviderServiceId) as DataProvider;
        viewProviderService = api.serviceProvider?.getService(BriefcasePlugin.viewProviderServiceId) as ViewProviderService
        brandingService = api.serviceProvider?.getService(BriefcasePlugin.brandingServiceId) as BrandingService

        // Load the local layout file and render the resulting view into the ComposeView
        renderLayout(uemService, getLayoutFile(),
            DataSource2.LOCAL) { view -> composeView.setContent { renderContent(view) } };

        // The binding is non-null here because it was inflated above; it stays valid only until
        // onDestroyView clears it.
        return binding!!.root;
    }

    /**
     * The view model the rendered layout's components share under [key] (the layout's view-model
     * id): the same store and factory their componentViewModel uses, so both get one instance.
     */
    fun <T : ViewModel> getViewModel(modelClass: Class<T>, key: String): T =
        ViewModelProvider(viewModelStoreOwner, PlatformViewModelFactory(api)).get(key, modelClass)

    /** What the plugin hands the screen: its platform API, with the service provider. */
    fun getDependencies(): BetaPlatformAPI = api

    /**
     *  This needs to be overriden by the inheriting Fragment.
     */
    @Composable
    abstract fun renderContent(view: UVMView);

    /**
     * Final so subclasses cannot skip clearing the binding, which would keep the destroyed view
     * hierarchy reachable from the fragment.
     */
    final override fun onDestroyView() {
        super.onDestroyView()

        binding = null; // Clear the binding when the view is destroyed
    }
}
