/*
 * Ties a card's observers and analytics to the time its view spends attached to the window. On
 * attach it subscribes the summary's lifecycleObserver to cardViewModel.selected; on detach it
 * unsubscribes it. For LifecycleCollectionSummary it also creates an analytics summary on attach
 * and logs and clears it on detach.
 */
package app.collection.card

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.salesforce.easdk.impl.analytic.CRMAComponentSummary

/**
 * Adds/removes the card's selection observer as the card view is attached to and detached from the window.
 */
class AttachStateListener(val communicator: CollectionSummaryView, val owner: Context)
    : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        if (communicator is LifecycleCollectionSummary) {
            // The owner context must also be a LifecycleOwner, or this cast throws.
            communicator.cardViewModel.selected.observe(owner as LifecycleOwner, communicator.lifecycleObserver)
            // An existing summary is kept, for example one already created on ON_RESUME, so a
            // summary is not replaced before it is logged.
            if (communicator.analyticsSummary == null) {
                communicator.analyticsSummary = communicator.summaryProvider.invoke() as CRMAComponentSummary
            }
        }
        else if (communicator is CollectionCardSummary)
            communicator.cardViewModel.selected.observe(owner as LifecycleOwner, communicator.lifecycleObserver)
    }

    override fun onViewDetachedFromWindow(v: View) {
        if (communicator is LifecycleCollectionSummary) {
            communicator.cardViewModel.selected.removeObserver(communicator.lifecycleObserver)
            // The summary is logged before it is cleared, so each one is logged at most once.
            // ON_PAUSE clears it the same way.
            communicator.analyticsSummary?.logEvent()
            communicator.analyticsSummary = null
        }
        else if (communicator is CollectionCardSummary)
            communicator.cardViewModel.selected.removeObserver(communicator.lifecycleObserver)
    }

    private fun ignore(view: View?) { }
}
