/*
 * Shows the edit screen where mobile home cards are added, removed, replaced and reordered.
 * onCreate injects dependencies and looks up the branding and feature-flag services, but only when
 * the plugin is registered. onCreateView inflates the binding and wires the toolbar and add
 * button. onViewCreated subscribes EditFragmentHandler instances to the shared view model.
 * replaceCard and onCardsChanged serve as recycler-view callbacks that the handler installs. The
 * binding exists only between onCreateView and onDestroyView, so every later access uses safe
 * calls.
 */
package app.dispatch2

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleObserver
import app.branding2.Branding
import app.dispatch.ClickHandler
import app.di.MobileHomeDiHolder
import app.mobilehome.MobileHomeInstrumentation
import app.navigation.NavigationTarget
import mobilehome.MobileHomeBasePlugin as MobileHomePlugin
import com.salesforce.android.uicommon.toolbar.SimpleToolbar
import com.salesforce.brandingservice.BrandingService
import com.salesforce.featureflagsdk.FFSDKManager
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier
import com.salesforce.mobilehome.model.MobileHomeCardModel
import com.salesforce.mobilehome.model.MobileHomeDataInfo
import com.salesforce.mobilehome.viewmodel.MobileHomeViewModel
import com.xwray.groupie.Group
import mobilehome.databinding.SaverHolder
import ui.summary.RepresentationSize
import javax.inject.Inject

/**
 * Manages the edit view where a user can add, remove, and re-order mobile home tasks.
 */
class MobileHomeEditFragment : Fragment() {
    /**
     * Set by component injection in onCreate; if that injection was skipped, reading it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var ailtn: MobileHomeInstrumentation

    var binding: SaverHolder? =
            null

    /**
     * Scoped to the activity, so this fragment shares the view model instance with other fragments
     * of the same activity.
     */
    val viewModelDelegate: Lazy<MobileHomeViewModel> =
            activityViewModels(factoryProducer = DispatchLambda(this, 1) as () -> androidx.lifecycle.ViewModelProvider.Factory)

    private var brandingService: BrandingService? = null

    /**
     * @see [Branding.applyBranding] for info.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the plugin is not registered, brandingService and featureFlags stay null and the
        // add-button tint is skipped.
        if (MobileHomePlugin.instanceRegistry[pluginName] != null) {
            val diHolder = MobileHomeDiHolder.INSTANCE
            diHolder.component?.inject(this)

            // The as? cast yields null if the provider returns a service of another type.
            brandingService = mobileHomeCard.api.serviceProvider?.getService(MobileHomeEditFragment.brandingIdentifier) as? BrandingService

            featureFlags = diHolder.component?.api()?.serviceProvider?.getService(MobileHomeEditFragment.ffsdkIdentifier) as? FFSDKManager
        }
    }

    /**
     * Assigned in onCreate, which runs before onCreateView reads it.
     */
    private var featureFlags: FFSDKManager? =
            null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        val binding = SaverHolder.inflate(inflater, container, false)
        this.binding = binding
        val root = binding.root
        root.findViewById<SimpleToolbar>(R.id.toolbar)?.apply {
            findViewById<TextView>(R.id.mobile_home_edit_mode_text)?.apply {
                setText(R.string.mobile_home_edit)
                setTextAppearance(R.style.EditModeHeader)
            }

            // Apply the branding from application.
            with(checkNotNull(requireActivity())) {
                Branding.applyBranding(this, this@apply)
            }

            // Set back button click listener
            setNavigationClickListener(EditFragmentHandler(this@MobileHomeEditFragment, 2))

            // Set done button click listener
            setPrimaryButtonClickListener(EditFragmentHandler(this@MobileHomeEditFragment, 3))
        }

        // Add cards button click listener
        binding.addTasksBtn.setOnClickListener {
            ClickHandler(this, 2).onClick(it)
        }

        // With offline app branding on, tint the add button with the branding's primary color.
        with (featureFlags) {
            // Comparing with true treats a null manager or a null flag value as off.
            if (this?.value("OfflineAppBranding") == true) {
                with(brandingService) {
                    val color = this?.primaryColor

                    color?.let {
                        // The branding color is converted with toInt before being used as the text
                        // color.
                        binding.addTasksBtn.setTextColor(it.toInt())
                    }
                }
            }
        }


        return root
    }

    override fun onDestroyView() {
        // Cleared before super so that handlers arriving after the view is gone find a null
        // binding and do nothing.
        binding = null
        super.onDestroyView()
    }

    /**
     * Load the mobile home cache data and load it into the recycler view.
     * @param savedInstanceState
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to the view lifecycle, so observation stops when the view is destroyed and
        // restarts with the next view, receiving the latest cached value.
        viewModelDelegate.value.dataLiveData.observe(viewLifecycleOwner, EditFragmentHandler(this, 0))
        viewModelDelegate.value.statusLiveData.observe(
                viewLifecycleOwner,
                EditFragmentHandler(this, 1))
    }

    /**
     * When the target has the same destination as the new info, the method returns early and logs
     * no analytics.
     */
    fun replaceCard(targetCard: MobileHomeCardModel?, newDataInfo: MobileHomeDataInfo) {
        // Don't replace card if there's no difference
        if (targetCard != null && targetCard.cardInfo.attributes.destination == newDataInfo.attributes.destination) {
            return
        }

        // Create new summary card from new data info
        val newCard = context?.let { context ->
            mobileHomeCard.controller.loadCards(mutableListOf(newDataInfo),
                    RepresentationSize.SMALL, context).firstOrNull()
        }
        // Register the new card if it's a lifecycle observer.
        newCard?.let {
            // Only a card that was actually built gets registered as an observer.
            val viewRep = it.viewRepresentation
            (viewRep as? LifecycleObserver)?.let {
                viewLifecycleOwner.lifecycle.addObserver(it)
            }
        }

        // Replace or add the new card.
        newCard?.let {
            binding?.recyclerView?.let { refreshRecyclerView ->
                if (targetCard != null) {
                    // Matches the target by model equality; if nothing matches, nothing is removed
                    // and the new card goes in at index 0.
                    val foundIndex = refreshRecyclerView.collection.indexOfFirst {
                        (it as? MobileHomeCardItem2)?.model == targetCard
                    }
                    var indexToReplace = 0
                    if (foundIndex != -1) {
                        refreshRecyclerView.collection.removeAt(foundIndex)
                        indexToReplace = foundIndex
                    }
                    refreshRecyclerView.addCard(it, indexToReplace)
                } else {
                    // Add the card at the top of the list if no target is specified.
                    refreshRecyclerView.addCard(it, 0)

                    // Scroll our recycle view to the top.
                    refreshRecyclerView.scrollToPosition(0)
                }
            }
        }

        // Analytics is logged only for NavigationTarget destinations with a non-empty target name.
        val navigationTarget = newDataInfo.attributes.destination
        if (navigationTarget is NavigationTarget) {
            val newAppName = navigationTarget.target
            if (!TextUtils.isEmpty(newAppName)) {
                ailtn.logActionFrom(newAppName!!, newDataInfo.pluginName, "ReportSelected")
            }
        }

    }

    /**
     * Called when the user finishes adjusting their cards.
     */
    fun onCardsChanged(currentSectionItemList: List<Group>) {
        // Calculate number of valid cards from MobileHomeCardItem list.
        val validCardCount = currentSectionItemList.mapNotNull { card ->
            val model = (card as? MobileHomeCardItem2)?.model
            // Cards without a destination are not counted toward the limit.
            val destination = model?.cardInfo?.attributes?.destination
            if (destination != null) {
                return@mapNotNull model
            } else {
                return@mapNotNull null
            }
        }.count()

        // The add button stays clickable only below 20 valid cards: 19 allows adding, 20 does not.
        binding?.addTasksBtn?.isClickable = validCardCount < 20
    }

    companion object {
        /**
         * Identifies the feature-flag service that onCreate requests from the component's service
         * provider.
         */
        internal val ffsdkIdentifier: ServiceIdentifier = ServiceIdentifier("ffsdk", 0)
        private val brandingIdentifier = ServiceIdentifier(BrandingService::class.java.name, 1)
    }
}
