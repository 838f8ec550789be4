/*
 * Provides the base for collection summary cards. It resolves the card's view models from an
 * activity-scoped ViewModelProvider, and it supplies the shared title, badge colour and SDK setup.
 * Everything is lazy, so nothing is looked up until a subclass first reads cardViewModel or
 * selectionViewModel. The context must be a ComponentActivity.
 */
package app.collection.card

import analytics.ProviderFactory
import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.calendar.ui.CardObserver
import app.factory.ViewType
import collection.ui.CollectionVMFactory
import androidx.core.os.bundleOf
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.R.color
import com.salesforce.easdk.R.string
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.ui.collection.card.vm.CollectionCardSelectionVM
import com.salesforce.easdk.impl.ui.collection.card.vm.CollectionCardVM
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.spi.capability.Configurable
import com.salesforce.mobile.extension.sdk.spi.representation.SummaryViewRepresentation
import org.greenrobot.eventbus.f_2

/**
 * Summary view for HOME EA Collection.
 */
abstract class CollectionSummaryView(val context: Context, val collectionId: String) : SummaryViewRepresentation {
    /**
     * The provider is created once and shared by both view model lookups below.
     */
    private val viewModelProvider by lazy { createViewModelProvider() }
    /**
     * The selection view model uses the default key, so each card in the same activity gets the
     * same instance.
     */
    val selectionViewModel by lazy { viewModelProvider.get(CollectionCardSelectionVM::class) as CollectionCardSelectionVM }
    val cardViewModel by lazy { getCardViewModel() }
    override val configure: Configurable? = f_2(this, 16)
    val clickHandler by lazy { CardObserver(this, 1) }
    /**
     * Subclasses use this drawable as their card badge background.
     */
    protected val badgeBackground by lazy { ColorDrawable(context.getColor(color.grey_90)) }
    override val name: String by lazy { context.getString(string.collection_card_title) }
    var onUpdate: ((Any) -> Unit) ?= null

    override fun updatePlatformAPI(platformApi: PlatformAPI) {
        // The platform API is handed to the SDK through ProviderFactory whenever it is supplied.
        EaSdkManager.initialize(context, ViewType.HomeCollection, ProviderFactory(platformApi, 0))
    }

    /** Creates the view model provider for this collection. */
    private fun createViewModelProvider(): ViewModelProvider {
        // View models are scoped to the activity and outlive a card view; the factory receives the
        // collection id in a bundle under "collectionId".
        return ViewModelProvider(context as ComponentActivity, CollectionVMFactory(bundleOf("collectionId" to collectionId)))
    }

    @JvmName("lookUpCardViewModel")
    private fun getCardViewModel(): CollectionCardVM {
        // A blank id is passed to m8_2.e and not thrown, so the lookup below still runs.
        if (collectionId.isBlank()) m8_2.e(IllegalStateException("Invalid Collection ID"), this, "getCardViewModel")
        // The lookup is keyed by collection id, so cards for ids "a" and "b" get separate view
        // models, while two cards for "a" share one.
        return viewModelProvider.get(collectionId, CollectionCardVM::class.java) as CollectionCardVM
    }
}
