/*
 * Hosts the screen for editing one app's navigation items. onCreate reads the app id, name and
 * desktop item limit from the arguments and, once api is set, injects the repository and tracker
 * and builds the item adapter. onCreateView wires the toolbar, list, swipe helper and help button
 * around that adapter. onActivityCreated asks the view model to load the items and observes the
 * result through NavObserver, with errors and offline state shown as toasts logged through the
 * tracker.
 */
package app.navedit

import app.branding2.Branding.applyBranding as brandToolbar
import app.di3.ComponentBootstrap
import app.di3.ComponentHolder
import app.feedback.ToastFlavor
import app.input.ClickHandler
import app.navigation.menu.LexAppMenuItem
import app.navigationdi.DaggerNitroNavigationComponent
import app.di7.PlatformModule
import app.di8.ApiServiceHolder
import navigation.events.NavigationEventTracker
import app.support.SwipeCallback
import app.uiutils.ViewInteraction
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.salesforce.android.uicommon.toolbar.SimpleToolbar
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.navigationedit.ui.NavigationEditListViewModel
import com.salesforce.nitro.data.model.BaseLexAppItem
import com.salesforce.util.NetworkUtils
import javax.inject.Inject
import app.navedit.NavEditClickListener as ToolbarClickListener
import app.navedit.NavObserver as NavItemsObserver

class NavigationEditFragment : Fragment() {

    @Inject
    lateinit var repository: ApiServiceHolder

    @Inject
    lateinit var ailtn: NavigationEventTracker

    lateinit var viewModel: NavigationEditListViewModel
    lateinit var itemAdapter: NavItemAdapter
    lateinit var itemList: RecyclerView
    lateinit var laserView: View
    lateinit var saveButton: TextView
    lateinit var additionalAppFeature: View
    lateinit var additionalNavHeader: TextView
    lateinit var itemTouchHelper: ItemTouchHelper
    /**
     * Must be assigned before onCreate runs; otherwise injection is skipped and repository, ailtn
     * and itemAdapter stay uninitialized, so onCreateView's read of itemAdapter throws.
     */
    lateinit var api: PlatformAPI

    var appId: String? = null
    var originalNavItems = ArrayList<LexAppMenuItem>()
    var hasPendingSave: Boolean = false
    /** Set once the Mobile Home row has been added from the help button: the save logs it through hasPendingSave. */
    var mobileHomeAdded by ::hasPendingSave
    var appName: String? = null
    /**
     * Stays 50 unless the arguments carry MAX_DESKTOP_NAV_ITEMS.
     */
    var maxDesktopNavItems: Int = 50

    /**
     * Hides the laser view and re-enables interaction with the save button and the item list.
     */
    fun showContent() {
        laserView.visibility = View.GONE
        // The activity check keeps requireActivity from throwing once the fragment is detached; in
        // that case the views stay disabled.
        activity?.let {
            ViewInteraction.enableViews(requireActivity(), mutableListOf<View>(saveButton, itemList))
        }
    }

    fun updateMobileHomePrompt(
        navItems: List<LexAppMenuItem>,
        isDesktopModeToggleEnabled: Boolean
    ) {
        // True when any row's item has a standardType containing MobileHome; each item must be a
        // BaseLexAppItem or the cast throws.
        val isMobileHomeInDesktopMode =
            navItems.firstOrNull { (it.item as BaseLexAppItem).standardType?.contains("MobileHome") == true } != null
        handleMobileHomePrompt(isMobileHomeInDesktopMode, isDesktopModeToggleEnabled)
    }

    private fun handleMobileHomePrompt(
        isMobileHomeInDesktopMode: Boolean,
        isDesktopModeToggleEnabled: Boolean
    ) {
        // The prompt is touched only with MobileHomePrompt on and horizonOneMobileHomeView off.
        // For example, Mobile Home already in the list with the toggle disabled hides both views,
        // while the same list with the toggle enabled shows them.
        val isHorizonMobileHomeView = ComponentHolder.getComponent().feature().flags.value("horizonOneMobileHomeView")
        if (ComponentBootstrap.component.feature().flags.value("MobileHomePrompt") && !isHorizonMobileHomeView) {
            if (isMobileHomeInDesktopMode && !isDesktopModeToggleEnabled) {
                additionalAppFeature.visibility = View.GONE
                additionalNavHeader.visibility = View.GONE
            } else {
                additionalAppFeature.visibility = View.VISIBLE
                additionalNavHeader.visibility = View.VISIBLE
                // The prompt reuses the app row views, filled with the home icon on an orchid
                // background and the prompt text.
                val iconView = additionalAppFeature.findViewById<SimpleDraweeView>(R.id.app_icon)
                iconView.setActualImageResource(R.drawable.ic_home_strings_24dp)
                iconView.setBackgroundColor(
                    ComponentBootstrap.component.app().getColor(R.color.color_orchid)
                )
                val featureName =
                    additionalAppFeature.findViewById<TextView>(R.id.app_feature_name)
                featureName.text = context?.getString(R.string.navigationEdit_mobileHome_Menu_Prompt)
            }
        }
    }

    fun showSaveError(message: String) {
        // The event always carries reason "network failure", whatever message is passed in; with
        // no instrumentation on api nothing is logged.
        ailtn.apply {
            api.instrumentation?.logEvent(buildNavigationItemEvent("Edit Navigation Save Unsuccesful Toast").apply {
                (attributes as MutableMap<String, Any>)["reason"] = "network failure"
            })
        }
        showContent()
        // The error toast lasts 3500 ms, longer than the 2000 ms offline toast.
        NetworkUtils.showToastWithAction(context, message, ToastFlavor.ERROR, 3500, false, false, null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment, so the view model and its live data survive view recreation.
        viewModel = ViewModelProvider(this).get(NavigationEditListViewModel::class.java)
        if (!appId.isNullOrEmpty()) {
            // The observer is tied to the view lifecycle and dropped with the view; without an app
            // id nothing loads and the save error path reports it instead.
            viewModel.loadNavItems(repository, appId!!)
            viewModel.navigationUiModel.observe(viewLifecycleOwner, NavItemsObserver(this, 0))
        } else {
            showSaveError(getString(R.string.navigationEdit_loadError))
        }

        // Runs whether or not a load started, so a missing app id while offline gives two toasts.
        if (context != null && !NetworkUtils.isNetworkAvailable(requireContext())) {
            NetworkUtils.showToastWithAction(
                context, requireContext().getString(R.string.generic_offline_error),
                ToastFlavor.ERROR, 2000, false, false, null
            )
            ailtn.apply {
                api.instrumentation?.logEvent(buildNavigationItemEvent("Edit Navigation Offline Toast"))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appId = arguments?.getString("ARGS_APP_ID")
        appName = arguments?.getString("ARGS_APP_NAME")
        // Because of this check, requireArguments below cannot throw.
        if (null !== arguments) {
            maxDesktopNavItems = requireArguments().getInt("MAX_DESKTOP_NAV_ITEMS", 50)
        }

        // Without a platform API nothing can be injected and no adapter is created.
        if (!::api.isInitialized) {
            return
        }
        DaggerNitroNavigationComponent.builder().platformModule(PlatformModule(api, appName))
            .build()
            .inject(this)

        // Removals come back through onRemoveNavItem, which removes the row from this same
        // adapter.
        itemAdapter = NavItemAdapter(::onRemoveNavItem)
    }

    private fun onRemoveNavItem(row: LexAppMenuItem) {
        itemAdapter.removeItem(row)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_navigation_edit, container, false)
        val simpleToolbar: SimpleToolbar = rootView.findViewById(R.id.toolbar)

        saveButton = simpleToolbar.findViewById(R.id.primary_button)
        saveButton.setText(R.string.common_save)
        saveButton.setTextAppearance(R.style.TextStyle_Body_Primary_Medium)

        // Looks up the theme's borderless selectable background; with a null context, resourceId
        // stays 0.
        val outValue = TypedValue()
        context?.theme?.resolveAttribute(
            android.R.attr.selectableItemBackgroundBorderless,
            outValue,
            true
        )
        saveButton.setBackgroundResource(outValue.resourceId)
        val toolbarPadding = resources.getDimensionPixelSize(R.dimen.space_s)
        saveButton.setPadding(
            toolbarPadding,
            toolbarPadding,
            toolbarPadding,
            toolbarPadding
        )
        // Finds the same toolbar view again by id, this time for branding.
        val _simpleToolbar: SimpleToolbar = rootView.findViewById(R.id.toolbar)
        brandToolbar(requireActivity(), _simpleToolbar)
        // Navigation and primary button clicks each get a NavEditClickListener bound to this
        // fragment, told apart by 0 and 1.
        simpleToolbar.setNavigationClickListener(ToolbarClickListener(this, 0))
        simpleToolbar.setPrimaryButtonClickListener(ToolbarClickListener(this, 1))

        laserView = rootView.findViewById<View>(R.id.laser_view)
        // Home page pre header
        additionalNavHeader = rootView.findViewById(R.id.additional_nav_header)
        additionalAppFeature = rootView.findViewById<View>(R.id.additionalAppFeature)
        itemList = rootView.findViewById<RecyclerView>(R.id.nav_edit_item_list)
        itemList.layoutManager = LinearLayoutManager(activity)
        itemList.adapter = itemAdapter

        rootView.findViewById<SimpleDraweeView>(R.id.help_button).setOnClickListener(
            ClickHandler(this, 6)
        )
        // The swipe callback wraps the same adapter, and the adapter also keeps a reference to the
        // helper.
        itemTouchHelper = ItemTouchHelper(SwipeCallback(itemAdapter, false, null))
        itemTouchHelper.attachToRecyclerView(itemList)
        itemAdapter.itemTouchHelper = itemTouchHelper
        return rootView
    }

    companion object

}
