/*
 * Shows a collection card with its assets, a configure button and a lens link, and tracks viewing
 * analytics. The analytics summary is created when the card attaches or on ON_RESUME, and it is
 * logged and cleared when the card detaches or on ON_PAUSE. Asset taps go through
 * AssetLaunchCallback, which marks access on the current summary. The card view is built lazily,
 * the first time view() is called.
 */
package app.collection.card

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.calendar.ui.CardObserver
import app.dispatch2.ClickDispatcher
import collection.home.card.CollectionCardView
import com.salesforce.easdk.R.string
import com.salesforce.easdk.impl.analytic.CRMAComponentSummary
import com.salesforce.easdk.impl.ui.collection.card.view.MobileHomeCollectionCardView
import com.salesforce.mobile.extension.sdk.spi.capability.Refreshable
import search.screens.DefaultStateFactory
import ui.card.MobileCard

/**
 * Summary view for HOME EA's.
 */
class LifecycleCollectionSummary(context: Context, collectionId: String) : app.collection.card.CollectionSummaryView(context, collectionId), LifecycleEventObserver {
    /**
     * Each invoke() call produces a new analytics summary. Both this class and AttachStateListener
     * cast it to CRMAComponentSummary.
     */
    val summaryProvider: DefaultStateFactory = DefaultStateFactory(25)
    /**
     * The Lazy is kept as a property so that onStateChanged can check isInitialized() without
     * building the view.
     */
    private val viewLazy = lazy { createCardView() }
    val cardView: MobileCard
        get() = viewLazy.value
    override val refresher: Refreshable? = CollectionCardRefresher(collectionId, this)
    private val viewAttachListener = app.collection.card.AttachStateListener(this, context)
    val lifecycleObserver = CardObserver(this, 3)

    //Analytics
    var analyticsSummary: CRMAComponentSummary? = null

    /** Creates the collection card view. */
    private fun createCardView(): MobileCard = MobileCard(context).apply {
        title = name
        this.badgeBackground = this@LifecycleCollectionSummary.badgeBackground
        setConfigureButton(context.getString(string.configure_collection))
        val collectionView = CollectionCardView(context).apply {
            // The asset callback is assigned when the view is built, so it is set before any tap
            // can reach it.
            callback = assetCallback
        }
        addView(collectionView)
        secondaryButtonText = context.getString(string.lens_link_title)
        // The secondary button click goes to ClickDispatcher together with this summary and the
        // collection id.
        setSecondButtonClickListener(ClickDispatcher(11, this@LifecycleCollectionSummary, collectionId))
        // The listener is added only for a non-blank id. A blank-id card never subscribes and
        // never creates analytics on attach.
        if (collectionId.isNotBlank()) addOnAttachStateChangeListener(viewAttachListener)
    }

    /**
     * This is declared after viewLazy, but the view is built only on first access, after
     * construction, so assetCallback is already set by then.
     */
    private val assetCallback: MobileHomeCollectionCardView.Callback = AssetLaunchCallback(this)

    override fun view(): Any = cardView

    /**
     * Attach → summary A, pause → A logged and cleared, resume while still attached → summary B,
     * detach → B logged. Each visible stretch is logged once.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // This skips an unbuilt or detached view, and a summary that already exists, so
                // nothing is created while the card is off screen.
                if (viewLazy.isInitialized() && cardView.parent != null && analyticsSummary == null) {
                    analyticsSummary = summaryProvider.invoke() as CRMAComponentSummary
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                analyticsSummary?.logEvent()
                analyticsSummary = null
            }
            else -> {
                //ignored
            }
        }
    }
}
