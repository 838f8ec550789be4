/*
 * Builds a MessageCard that only invites the user to configure the collection. The card's observer
 * is subscribed to the selection LiveData only while the card is attached, and only when the
 * collection id is not blank. There is no refresher.
 */
package app.collection.card

import android.content.Context
import app.calendar.ui.CardObserver
import com.salesforce.easdk.R.string
import com.salesforce.mobile.extension.sdk.spi.capability.Refreshable
import ui.card.MessageCard

/**
 * Summary view that shows a message card for configuring a collection.
 */
class CollectionCardSummary(context: Context, collectionId: String) : app.collection.card.CollectionSummaryView(context, collectionId) {
    private val attachListener = app.collection.card.AttachStateListener(this, context)
    internal val cardView by lazy { createCardView() }
    /**
     * AttachStateListener registers this on cardViewModel.selected while the card is attached.
     */
    val lifecycleObserver = CardObserver(this, 2)

    override fun view(): Any = cardView

    override val refresher: Refreshable?
        get() = null

    /** Create Card View */
    private fun createCardView(): MessageCard {
        // The card is built on the first call to view().
        return MessageCard(context).apply {
            badge = name
            this.badgeBackground = this@CollectionCardSummary.badgeBackground
            buttonText = context.getString(string.configure_collection)
            bodyText = context.getString(string.configurable_card_message)
            // With a blank id no listener is added, so attaching the card never reads
            // cardViewModel, whose lookup reports a blank id.
            if (collectionId.isNotBlank()) addOnAttachStateChangeListener(attachListener)
        }
    }
}
