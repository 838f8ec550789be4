/*
 * Shows a sales object's home screen and keeps its own items on the shared platform toolbar.
 * onAttach registers the scanner launcher. onCreateView gets the activity-wide import contacts
 * view model, checks caller-id permissions on Contact pages, and starts loading object lists. Each
 * onResume hides the generic import-contacts buttons and adds scan, create and import items when
 * they are not already present. onPause removes those items and shows the import buttons again.
 * The code reads two argument keys: "objectApiName" picks the layout and the Contact-only
 * behaviour, while "apiName" drives list loading, object info and the create item.
 */
package app.renbevex.list

import app.ui.components2.HardcodedList
import app.ui.components2.ListView
import app.ui.components2.SelectableListItem2
import pagereference.PageReference
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.contacts.SalesforceRecordRepository
import app.renbevex.RenbeVexPlugin
import app.status.ToolbarMenuHelper
import com.salesforce.android.salescloudmobile.components.viewmodel.ImportContactsViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.ObjectListsViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.RecordListViewModel
import com.salesforce.android.salescloudmobile.model.ObjectListsInfo
import com.salesforce.calleridservice.CallerIdService
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.mobilecustomization.framework.components.viewmodel.PlatformViewModelFactory
import kotlinx.coroutines.launch
import layouts.DataSource
import app.navigation.menu.ActionClickListener as IndexedClickListener

open class SalesObjectFragment : BaseSalesScreenFragment() {

    // The home layout depends on the object being shown
    override fun getLayout(): RenbeVexLayout {
            // Only "Event" and "Task" get their own layout files; every other value, including
            // missing arguments, falls back to the generic home layout.
            val layoutFile = when (arguments?.getString("objectApiName")) {
                "Event" -> "sales_cloud_object_home_event.json"
                "Task" -> "sales_cloud_task_object_home.json"
                else -> "sales_cloud_object_home.json"
            }
            return RenbeVexLayout(layoutFile, DataSource.LOCAL)
        }

    /**
     * Assigned in onCreateView; ScanOrImportAction reads it, so it must not be used before the
     * view is created.
     */
    lateinit var contactsService: ImportContactsViewModel
    /**
     * Assigned in onAttach, before the fragment is created, which is early enough for
     * registerForActivityResult; ContactSelectionHandler launches the scanner intent through it.
     */
    lateinit var scannerLauncher: ActivityResultLauncher<IntentSenderRequest>
    /**
     * Built on first read by the ClickHandler initializer; ContactSelectionHandler casts the value
     * to ContactsController.
     */
    val importService by lazy(ClickHandler(this, 16))

    final override fun onAttach(context: Context) {
        super.onAttach(context)

        // Results of intents started through this launcher are delivered to ActivityResultHandler.
        scannerLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            ActivityResultHandler(this)
        )
    }

    /**
     * Stays null when there is no "apiName" argument.
     */
    var objectListsViewModel: ObjectListsViewModel? = null

    /**
     * Holds the items this fragment added, so onPause can remove them. A field is only set when
     * onResume actually adds its item.
     */
    private var scanMenuItem: MenuItem? = null
    private var createRecordMenuItem: MenuItem? = null
    private var importContactsMenuItem: MenuItem? = null
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // This uses the "apiName" key, not the "objectApiName" key checked below.
        val objectApiName = arguments?.getString("apiName")
        
        // Initialize ImportContactsViewModel
        contactsService = getImportContactsViewModel(platformApi)
        
        if (arguments?.getString("objectApiName") == "Contact") {
            // The safe cast gives null when the service is missing or of another type, and the
            // permission check is then skipped.
            val callerIdService =
                platformApi.serviceProvider?.getService(RenbeVexPlugin.CALLER_ID_SERVICE) as? CallerIdService
            // The check also needs the platform permissions object and does nothing when it is
            // null.
            platformApi.permissions?.let {
                callerIdService?.checkPermissionsAndNotify(requireActivity(), it)
            }
        }

        // Only initialize ObjectListsViewModel if objectApiName is not null
        objectListsViewModel = objectApiName?.let {
            // The key from viewNameFor gives each object its own instance in this fragment's
            // store; onResume looks it up again with the same key.
            ViewModelProvider(this, PlatformViewModelFactory(platformApi)).get(
                ObjectListsViewModel.viewNameFor(it),
                ObjectListsViewModel::class.java
            )
        }
        
        // Load objects if viewModel exists and we have an objectApiName
        if (objectListsViewModel != null) {
            objectApiName?.let { apiName ->
                viewLifecycleOwner.lifecycleScope.launch {
                    // The load runs in the view lifecycle scope, so it is cancelled when the view
                    // is destroyed.
                    objectListsViewModel?.loadObjects(apiName)
                }
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Scoped to the activity's store under a fixed key, so every fragment in the activity gets the
     * same instance and it outlives this fragment.
     */
    fun getImportContactsViewModel(platformApi: PlatformAPI): ImportContactsViewModel {
        return ViewModelProvider(
            requireActivity().viewModelStore, PlatformViewModelFactory(platformApi)
        ).get("ImportContactsViewModel", ImportContactsViewModel::class.java)
    }

    final override fun onPause() {
        super.onPause()
        val toolbar =
            requireActivity().findViewById<androidx.appcompat.widget.Toolbar>(R.id.platform_toolbar)
        // Without the platform toolbar, no items are removed and none are shown again.
        if (toolbar != null) {
            // Fields may be null when onResume did not add the item; they are still passed on.
            ToolbarMenuHelper.removeMenuItem(toolbar, scanMenuItem)
            ToolbarMenuHelper.removeMenuItem(toolbar, createRecordMenuItem)
            ToolbarMenuHelper.removeMenuItem(toolbar, importContactsMenuItem)
            val context = requireContext()
            
            // Show toolbar buttons again when exiting the object page
            toolbar.menu?.let { menu ->
                for (i in 0 until menu.size()) {
                    val menuItem = menu.getItem(i)
                    // Buttons are matched by title against both string variants, which undoes the
                    // hiding done in onResume.
                    if (menuItem.title == context.getString(R.string.toolbar_import_contacts_button_title) ||
                        menuItem.title == context.getString(R.string.toolbar_import_contacts_button_title_one)) {
                        menuItem.isVisible = true
                    }
                }
            }
        }
    }

    final override fun onResume() {
        super.onResume()

        val toolbar =
            requireActivity().findViewById<androidx.appcompat.widget.Toolbar>(R.id.platform_toolbar)

        // Hide import contacts buttons at runtime when in object page
        viewLifecycleOwner.lifecycleScope.launch {
            // Hide the import contacts buttons from toolbar
            if (toolbar != null) {
                // This block runs in a coroutine, so the scan item can appear after the create and
                // import items added synchronously below.
                val context = requireContext()

                toolbar.menu?.let { menu ->
                    for (i in 0 until menu.size()) {
                        val menuItem = menu.getItem(i)
                        if (menuItem.title == context.getString(R.string.toolbar_import_contacts_button_title) ||
                            menuItem.title == context.getString(R.string.toolbar_import_contacts_button_title_one)) {
                            // Both import-contacts title variants stay hidden while this object
                            // page is resumed.
                            menuItem.isVisible = false
                        }
                    }
                }
            }

            // Without "apiName" the coroutine stops, and no scan item is added.
            val objectApiName = arguments?.getString("apiName") ?: return@launch // Return if null

            val objectRepository = SalesforceRecordRepository(platformApi)
            // Object info is fetched with the StaleWhileRevalidate cache policy.
            val result = objectRepository.getObjectInfo(
                objectApiName,
                DataProvider.CachePolicy2.StaleWhileRevalidate
            )
            // A result with no value gives null, so createable defaults to false and the scan item
            // is not added.
            val objectRepresentation = result.valueOrNull() as ObjectRepresentation?

            val isCreateable = objectRepresentation?.createable ?: false

            if (isCreateable) {
                val scannerToolbar =
                    requireActivity().findViewById<androidx.appcompat.widget.Toolbar>(R.id.platform_toolbar)
                // The findItem check keeps repeated resumes from adding a second scan item.
                if (scannerToolbar != null && scannerToolbar.menu.findItem(R.id.menu_item_scan) == null) {
                    // Order values within group 0 are import 0, create 1 and scan 2. On a Contact
                    // page they are laid out in that order.
                    val scanMenuItem = scannerToolbar.menu.add(
                        0, R.id.menu_item_scan, 2,
                        R.string.scan_menu_scan_business_card
                    )
                    val inflater = android.view.LayoutInflater.from(requireContext())
                    val customView = inflater.inflate(R.layout.toolbar_scan_layout, null)
                    // The scan view uses listener kind 1, and the import view below uses kind 0.
                    customView.setOnClickListener(ToolbarActionClickListener(this@SalesObjectFragment, 1))
                    scanMenuItem.actionView = customView
                    scanMenuItem.setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS)
                    // Stored so that onPause can remove it.
                    this@SalesObjectFragment.scanMenuItem = scanMenuItem
                }
            }
        }

        // This part does not wait for the coroutine above and uses whatever list info has already
        // loaded.
        val objectName = arguments?.getString("apiName")
        val objectListsInfo: ObjectListsInfo? = objectName?.let {
            val viewModel: RecordListViewModel = getRecordListViewModel(it)
            val loadingState = viewModel.infoState.value
            // The RecordListViewModel info is tried first; if it has no value yet, the
            // ObjectListsViewModel loaded in onCreateView is read instead. Either can still be
            // null when loading has not finished.
            loadingState.valueOrNull() as ObjectListsInfo? ?: run {
                val objectListsViewModel = ViewModelProvider(
                    this, PlatformViewModelFactory(
                        platformApi
                    )
                ).get(
                    ObjectListsViewModel.viewNameFor(
                        it
                    ),
                    ObjectListsViewModel::class.java
                )
                val objectLoadingState = objectListsViewModel.objectsState.value
                objectLoadingState.valueOrNull() as ObjectListsInfo?
            }
        }

        val objectToolbar =
            requireActivity().findViewById<androidx.appcompat.widget.Toolbar>(R.id.platform_toolbar)
        // The item is only added when the toolbar exists and has no create item yet.
        if (objectToolbar != null && objectToolbar.menu.findItem(R.id.menu_item_create_contact) == null) {
            // For example, "Lead" with loaded info shows the item, "Lead" without info does not,
            // "Contact" always shows it, and "Task" never does.
            val showCreateContact =
                (objectName in SUPPORTED_OBJECTS && objectListsInfo != null) || objectName == "Contact"
            if (showCreateContact) {
                val createContactMenuItem = objectToolbar.menu.add(
                    0, R.id.menu_item_create_contact, 1,
                    R.string.create_new_contact
                )
                val inflater = android.view.LayoutInflater.from(requireContext())
                val customView = inflater.inflate(R.layout.toolbar_new_layout, null)
                // The listener gets the object name and the list info as they were at this resume.
                customView.setOnClickListener(IndexedClickListener(6, this, objectName, objectListsInfo))
                createContactMenuItem.actionView = customView
                createContactMenuItem.setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS)
                this@SalesObjectFragment.createRecordMenuItem = createContactMenuItem
            }
        }

        // Show import contacts button if we are in contact page
        if (arguments?.getString("objectApiName") == "Contact") {
            val contactToolbar =
                requireActivity().findViewById<androidx.appcompat.widget.Toolbar>(R.id.platform_toolbar)
            // On Contact pages the import item is added at most once, checked by menu id.
            if (contactToolbar != null && contactToolbar.menu.findItem(R.id.menu_item_import_contacts) == null) {
                val importContactsMenuItem = contactToolbar.menu.add(
                    0, R.id.menu_item_import_contacts, 0,
                    R.string.sales_object_add
                )
                val importInflater = android.view.LayoutInflater.from(requireContext())
                val importCustomView = importInflater.inflate(R.layout.toolbar_import_layout, null)
                importCustomView.setOnClickListener(ToolbarActionClickListener(this, 0))
                importContactsMenuItem.actionView = importCustomView
                importContactsMenuItem.setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS)
                // Stored so that onPause can remove it.
                this@SalesObjectFragment.importContactsMenuItem = importContactsMenuItem
            }
        }
    }

    /**
     * The object lists modal's choice: a list view opens that list of the object, the home entry
     * the object's home; the imported-contacts entries stay on this page.
     */
    fun onSaveAction(item: SelectableListItem2, objectApiName: Any?) {
        // A JSON page reference is built. For an "Account" list view whose apiName is
        // "AllAccounts", it is an Account objectPage with actionName "list" and filterName
        // "AllAccounts".
        val reference = when {
            item is ListView -> String.format(
                "{\"attributes\":{\"objectApiName\":\"%s\",\"actionName\":\"list\"},\"state\":{\"filterName\":\"%s\"},\"type\":\"standard__objectPage\"}",
                objectApiName, item.data.apiName)
            // The home entry produces a reference with actionName "home" and no state; any other
            // item returns without navigating.
            item is HardcodedList && item.isHome -> String.format(
                "{\"attributes\":{\"objectApiName\":\"%s\",\"actionName\":\"home\"},\"type\":\"standard__objectPage\"}",
                objectApiName)
            else -> return
        }
        // Nothing happens if the reference does not parse or navigation is unavailable.
        platformApi.navigation?.goto(PageReference.fromJson(reference) ?: return)
    }

    companion object {
        /**
         * Objects that may show the create item when their list info has loaded.
         */
        internal val SUPPORTED_OBJECTS = setOf("Contact", "Lead", "Opportunity", "Account")
        internal val ACTIVITY_OBJECTS = setOf("Task", "Event")
    }

}
