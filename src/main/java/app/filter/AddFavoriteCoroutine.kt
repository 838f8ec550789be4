package app.filter

import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.R
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.ui.report.vm.BaseOAReportVM
import app.events2.DataChangedEvent
import com.salesforce.easdk.impl.ui.util.Event
import kotlinx.coroutines.CoroutineScope

/**
 * Adds the report to the favorites and posts a change event; on failure logs the error
 * and publishes an error message on the view model.
 */
class AddFavoriteCoroutine(val viewModel :BaseOAReportVM<*>) {

    /**
     * The change event is posted only after addFavorite returns without throwing.
     */
    suspend fun invoke(scope :CoroutineScope) {
        try {
            this.viewModel.favoritesRepo.addFavorite(viewModel.reportId)
            val event = DataChangedEvent()
            EaSdkManager.eventBus.post(event)
        } catch (throwable: Throwable) {
            m8_2.g(scope,"addFavorite", throwable.toString(), null)
            val message = Event(EaSdkManager.context
                    .getString(R.string.artifact_add_favorite_fail))
            viewModel.getError().value = message;
        }
    }
}
