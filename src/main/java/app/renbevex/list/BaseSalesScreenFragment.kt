/*
 * Hosts a layout-driven screen as a Fragment: subclasses name a layout through getLayout, and this
 * base loads it through a shared view model and renders each result into a ComposeView. onCreate
 * resolves the platform API from a registry keyed by the RenbeVexMobile argument, starts an
 * instrumentation transaction, obtains the view model and starts the first load. onCreateView must
 * run after onCreate because it observes viewModel.pending and hands each posted value to
 * ContentUpdateLambda. A pull-to-refresh reload sets the view model's loaded flag, and
 * ScreenContent clears it again after composition.
 */
package app.renbevex.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.setViewTreeLifecycleOwner
import com.salesforce.android.salescloudmobile.ui.RenbeVexScreenViewModel
import app.support3.TipsComposables
import com.salesforce.featureflagsdk.FFSDKManager
import com.salesforce.lsdko11y.O11yCustomSchemaService
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.android.salescloudmobile.components.viewmodel.RecordListViewModel
import com.salesforce.mobilecustomization.framework.components.viewmodel.PlatformViewModelFactory
import com.salesforce.mobilecustomization.framework.services.ViewProviderService
import app.renbevex.RenbeVexPlugin
import app.instrumentation.InstrumentationEvent2
import app.dispatch2.FunctionObserver
import app.encoders.ComposeViewBinder
import app.compose.screens.ActionLambda
import app.lambdas.ContentUpdateLambda
import kotlinx.coroutines.launch

abstract class BaseSalesScreenFragment : Fragment() {
   lateinit var viewModel: RenbeVexScreenViewModel
   private lateinit var o11yService: O11yCustomSchemaService
   internal var transactionId: String? = null

   open fun getProviders(): Array<ProvidedValue<*>> = emptyArray()

   var featureFlags: FFSDKManager? = null

   /**
    * Resolved on first access, so the fragment arguments must already be set; the registry lookup
    * throws if the id has no entry.
    */
   private val platformApiLazy by lazy(PlatformApiLoader2(this))

   val platformApi: PlatformAPI get() = platformApiLazy

   abstract fun getLayout(): RenbeVexLayout

   // Hook for subclasses; does nothing by default
   open fun configureViewModel(viewModel: RenbeVexScreenViewModel, loadLayout: Boolean) {
   }

   /**
    * The load runs on the view model's scope, so it outlives this fragment's view and is cancelled
    * only when the view model is cleared; pull-to-refresh calls this with true.
    */
   fun loadLayout(forceReload: Boolean) {
      if (forceReload) {
         viewModel.loaded = true
      }
      val layout = this.getLayout()
      viewModel.viewModelScope.launch {
         LoadLayoutLauncher(
            viewModel,
            ActionLambda(this@BaseSalesScreenFragment, forceReload, 6),
            layout,
            forceReload
         ).run()
      }
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)

      // The service is looked up and the page transaction started at creation, before the view
      // model exists and before any view is built.
      o11yService =
         (platformApi.serviceProvider?.getService(RenbeVexPlugin.O11Y_CUSTOM_SCHEMA_SERVICE) as O11yCustomSchemaService)
      transactionId =
         o11yService.startTransaction(InstrumentationEvent2("MCFPage"))

      // Owned by this fragment, so the same instance survives configuration changes and is the one
      // onCreateView observes.
      viewModel = ViewModelProvider(
         this,
         PlatformViewModelFactory(platformApi)
      )[RenbeVexScreenViewModel::class.java]

      // The first load is not forced, so the loaded flag keeps whatever value the view model
      // already holds.
      loadLayout(false)
   }

   override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View {
      val composeView = ComposeView(requireActivity()).apply {
         // The fragment itself, not its view lifecycle, becomes the lifecycle owner of the compose
         // view tree.
         setViewTreeLifecycleOwner(this@BaseSalesScreenFragment)
         ComposeViewBinder.bind(this, this@BaseSalesScreenFragment)
         // Because the owner set above is the fragment, the composition is disposed when the
         // fragment's lifecycle is destroyed.
         setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      }

      val viewProvider =
         platformApi.serviceProvider?.getService(RenbeVexPlugin.VIEW_PROVIDER_SERVICE) as ViewProviderService

      featureFlags =
         platformApi.serviceProvider?.getService(RenbeVexPlugin.FFSDK_SERVICE) as FFSDKManager
      val dataSource = TipsComposables(platformApi)
      // Uses the same registry key as PlatformApiLoader2, so a missing or unregistered argument
      // makes this lookup throw.
      val appConfig = RenbeVexPlugin.registry[arguments?.getString("RenbeVexMobile") ?: ""]!!.renbeVexConfiguration
      // Tied to viewLifecycleOwner, so each recreated view registers a fresh observer and the old
      // observer is removed with the old view.
      viewModel.pending.observe(viewLifecycleOwner, FunctionObserver(ContentUpdateLambda(composeView, this, viewProvider, dataSource, appConfig, 8)))
      return composeView
   }

   /**
    * Keyed by entity name, so each object type gets its own RecordListViewModel in this fragment's
    * store, for example SalesList_Account; later calls with the same name return the same
    * instance.
    */
   fun getRecordListViewModel(entityApiName: String): RecordListViewModel {
      return ViewModelProvider(
         this, PlatformViewModelFactory(
            platformApi
         )
      ).get(
         "SalesList_$entityApiName",
         RecordListViewModel::class.java
      )
   }

   /**
    * Sets that list model's loaded flag, then asks platform navigation for the create-record
    * action with eventOnly set; if navigation is null, nothing is opened.
    */
   fun openCreateRecord(objectApiName: String) {
      getRecordListViewModel(objectApiName).loaded = true
      
      val action = navigation.ActionDestination(
         "force:createRecordWithRecordTypeCheck",
         mapOf(
            "entityApiName" to objectApiName,
            "eventOnly" to true
         )
      )
      platformApi.navigation?.goto(action)
   }
}
