/*
 * Builds an editable list card for a plugin. The constructor looks up the plugin's card API,
 * resolves a card id from the given id and picks a list type, falling back to the card metadata.
 * It then gets two view models from the activity's ViewModelProvider through one factory. The view
 * is built lazily on the first view() call. The list data LiveData is observed only between resume
 * and pause. The context must be a ComponentActivity.
 */
package com.salesforce.listView.ui

import android.content.Context
import android.text.TextUtils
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
import cardsupport.RecordProviderWrapper
import com.google.android.gms.internal.mlkit_vision_barcode.x1_2
import com.salesforce.chatter.R
import com.salesforce.listView.viewmodel.ChangeListViewModel
import com.salesforce.listView.viewmodel.ListViewSummaryViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.spi.capability.Configurable
import com.salesforce.mobile.extension.sdk.spi.capability.Refreshable
import com.salesforce.mobile.extension.sdk.spi.representation.SummaryViewRepresentation
import listactions.ListActionConfigurable
import listcard.ListCardContent
import viewinit.CardViewInitializer
import vmfactory.ListViewModelFactory

/**
 * The summary edit view representation
 */
class ListViewEditViewRepresentation(
    private val context: Context,
    id: String,
    type: String,
    /**
     * Key for the plugin's card API and for the change list view model
     */
    private val pluginUUID: String
) : SummaryViewRepresentation, LifecycleObserver {

    val cardHolder = CardHolder(ListCardContent(this, 0))
    private val viewLazy = lazy(CardViewInitializer(this, 10))
    /**
     * Assigned only in init, and only when CardApi returns an instance for pluginUUID. The
     * lifecycle callbacks below read it, so they rely on that assignment having happened.
     */
    lateinit var listViewSummaryViewModel: ListViewSummaryViewModel
    private val observer = v_2(this, 8)
    lateinit var changeListViewModel: ChangeListViewModel

    /**
     * Used to access the record provider from a card context.
     */
    private var apiWrapper: RecordProviderWrapper? = null
    private var cardId: String? = null
    var listener: ((ListViewEvent) -> Unit)? = null

    init {
        val cardApi = CardApi.getApiInstanceForCard(pluginUUID)
        cardApi?.let {
            apiWrapper = cardApi.api.recordProviderApiWrapper?.let {
                RecordProviderWrapper(it)
            }
            cardId = x1_2.o(this, id, context, apiWrapper)

            var currentListType: String? = type
            // without a list type, fall back to the sObject type saved in the card metadata
            if (TextUtils.isEmpty(currentListType)) {
                // If no record provider wrapper exists, the list type stays null, which sends
                // loadListViewModel to its error branch.
                currentListType = apiWrapper?.let {
                    it.getCardMetadata(context).getString("sobject_type", null)
                }
            }

            listViewSummaryViewModel = loadListViewModel(cardId, currentListType, it)
            changeListViewModel = loadChangeListViewModel(cardApi)
        }
    }

    /**
     * Declared after init, so it is created last; init does not use it.
     */
    private val configurable = ListActionConfigurable(this, 1)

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
        // Example: cardId "a1" with list type "" takes this branch. An error is logged and the
        // shared "ListView" instance is returned without loading anything.
        if (cardId.isNullOrEmpty() || listTypeStr.isNullOrEmpty()) {
            cardApiInstance.api.logger?.e("Error in building a list edit card. Got an empty listId!")
            lViewModel = vmStore.get("ListView", ListViewSummaryViewModel::class.java)
        } else {
            // Keyed by card id, so the activity keeps one instance per card. A later
            // representation with the same card id reuses that instance and asks it to load again.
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
        // Keyed by pluginUUID, the same key the summary representation uses, so within one
        // activity both get one shared instance.
        return vmStore.get(pluginUUID, ChangeListViewModel::class.java)
    }

    override val configure: Configurable get() {
        return configurable
    }

    /**
     * No refresher is offered for the edit view.
     */
    override val refresher: Refreshable? get() = null

    override val name: String get() = context.getString(R.string.list_card_header)

    override fun view(): Any = viewLazy.value

    /**
     * Observing starts on each resume and stops on pause, so the observer only receives list data
     * while the host is resumed. Adding the same observer again with the same owner is accepted by
     * LiveData.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun registerListener() {
        listViewSummaryViewModel.listViewData.observe(context as LifecycleOwner, observer)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun unregisterListener() {
        listViewSummaryViewModel.listViewData.removeObserver(observer)
    }

    /**
     * Platform API updates are ignored here, unlike the summary representation, which records
     * analytics info.
     */
    override fun updatePlatformAPI(platformApi: PlatformAPI) {}
}
