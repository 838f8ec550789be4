/*
 * Builds the read-only list card for a plugin and wires it to list data. Construction runs the
 * property initializers first, then init resolves the card id and gets the list and change-list
 * view models from the activity's ViewModelProvider, and only then are the configurable and
 * refresher created. Data flows from the list view model's LiveData to the observer, which is
 * attached on resume and removed on pause, and on destroy the model's disposables are cleared.
 * updatePlatformAPI shares a PlatformInfo with the plugin's card API and stamps its impression and
 * touch times.
 */
package com.salesforce.listView.ui

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.v_2
import app.objectinfo.ListViewEvent
import cardapi.CardApi
import cardholder.CardHolder
import cardsupport.PlatformInfo
import cardsupport.RecordProviderWrapper
import com.google.android.gms.internal.mlkit_vision_barcode.x1_2
import com.salesforce.chatter.R
import com.salesforce.listView.viewmodel.ChangeListViewModel
import com.salesforce.listView.viewmodel.ListViewSummaryViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.spi.capability.Configurable
import com.salesforce.mobile.extension.sdk.spi.capability.Refreshable
import com.salesforce.mobile.extension.sdk.spi.representation.SummaryViewRepresentation
import listactions.ListActionRefresher
import listcard.ListCardConfigurable
import listcard.ListCardContent
import viewinit.CardViewInitializer
import vmfactory.ListViewModelFactory

/**
 * The summary view representation
 */
internal class ListViewSummaryViewRepresentation(
    private val context: Context,
    listId: String,
    listType: String,
    /**
     * Key for the plugin's card API and for the change list view model
     */
    private val pluginUUID: String
) : SummaryViewRepresentation, LifecycleObserver {

    /**
     * Assigned only in init when CardApi returns an instance for pluginUUID. The lifecycle
     * callbacks read it and so depend on that assignment.
     */
    lateinit var listViewSummaryModel: ListViewSummaryViewModel

    lateinit var changeListViewModel: ChangeListViewModel

    var listName: String? = null

    /**
     * Passed on unchecked, so it may be null or empty when it reaches the view model.
     */
    private var listTypeHint: String? = listType

    var listener: ((ListViewEvent) -> Unit)? = null

    private val observer = v_2(this, 9)

    private var platformInfo: PlatformInfo? = null

    val cardHolder = CardHolder(ListCardContent(this, 1))

    private val viewLazy = lazy(CardViewInitializer(this, 11))

    /**
     * Used to access the record provider from a card context.
     */

    private var apiWrapper: RecordProviderWrapper? = null
    private var cardId: String? = null

    private fun loadListViewModel(
        cardId: String?,
        listTypeStr: String?,
        cardApiInstance: CardApi
    ): ListViewSummaryViewModel {
        val activity = (context as ComponentActivity)
        val lDepFactory = ListViewModelFactory(
            activity.application, cardApiInstance
        )
        val vmStore = ViewModelProvider(activity, lDepFactory)
        val lViewModel: ListViewSummaryViewModel
        // Only the card id decides the branch. A valid card id with a null or empty list type
        // still goes to loadListView.
        if (cardId.isNullOrEmpty()) {
            // shared view model while no list id is known
            lViewModel = vmStore.get("ListView", ListViewSummaryViewModel::class.java)
            // Unlike the edit representation, the shared instance is given a default list to load
            // instead of logging an error.
            lViewModel.loadDefaultListView()
        } else {
            // Example: cardId "a1" gets the instance keyed "a1", which any other card resolving to
            // "a1" in the same activity also receives.
            lViewModel = vmStore.get(cardId, ListViewSummaryViewModel::class.java)
            lViewModel.loadListView(cardId, listTypeStr)
        }

        return lViewModel
    }

    private fun loadChangeListViewModel(cardApiInstance: CardApi): ChangeListViewModel {
        val activity = (context as ComponentActivity)
        val lDepFactory = ListViewModelFactory(
            activity.application, cardApiInstance
        )
        val vmStore = ViewModelProvider(activity, lDepFactory)

        // Same key and class as in the edit representation, so both share one instance per
        // activity.
        return vmStore.get(pluginUUID, ChangeListViewModel::class.java)
    }

    override val configure: Configurable get() {
        return configurable
    }

    override fun view(): Any = viewLazy.value

    override val name: String get() = context.getString(R.string.list_card_header)

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clearDisposable() {
        // Runs at destroy, after the pause that removed the observer. Under the shared "ListView"
        // key, this clears disposables of the instance that other cards without an id also use.
        listViewSummaryModel.disposables.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun registerListener() {
        listViewSummaryModel.listViewData.observe(context as LifecycleOwner, observer)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun unregisterListener() {
        listViewSummaryModel.listViewData.removeObserver(observer)
    }

    override fun updatePlatformAPI(platformApi: PlatformAPI) {
        // A new PlatformInfo is made on each call and replaces any earlier one.
        platformInfo = PlatformInfo(platformApi.analytics)

        CardApi.getApiInstanceForCard(pluginUUID)?.also {
            // The card API holds the same object, so the timestamps set below are visible through
            // it too.
            it.platformInfo = platformInfo
        }

        platformInfo?.also {
            // One clock reading is used for both fields, so impression and last touch start out
            // equal.
            val timestamp = System.currentTimeMillis()
            it.impressionTimestamp = timestamp
            it.lastTouchTimestamp = timestamp
        }
    }

    /**
     * This block runs after the property initializers above it, so listTypeHint already holds the
     * given list type when it is passed below.
     */
    init {
        val cardApi = CardApi.getApiInstanceForCard(pluginUUID)
        cardApi?.let {

            apiWrapper = cardApi.api.recordProviderApiWrapper?.let {
                RecordProviderWrapper(it)
            }

            // resolve the list view id for this card
            val listViewIdUpdated = x1_2.o(this, listId, context, apiWrapper)

            // Stored before loadListViewModel, which uses it as the view model key; an empty
            // result selects the shared default model.
            cardId = listViewIdUpdated

            listViewSummaryModel = loadListViewModel(
                cardId,
                listTypeHint,
                cardApi
            )
            changeListViewModel = loadChangeListViewModel(cardApi)
        }
    }

    /**
     * Built from the raw listId, not the resolved cardId, and created only after init has run.
     */
    private val configurable = ListCardConfigurable(this, listId)

    /**
     * Also created after init; unlike the edit representation, this card offers a refresher.
     */
    override val refresher: Refreshable = ListActionRefresher(this, 3)
}
