/*
 * Lays out a card that inflates its event summary layout into itself and can swap that content for
 * a message. showMessage hides the event container, shows text chosen by sign-in state, and stops
 * and hides the pulsing stencil so the loading placeholder no longer shows.
 */
package app.recentrecords

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.salesforce.nitro.data.model.NativeRecentRecord
import databinding.EventSummaryBinding
import ui.card.PulseAnimator

/**
 * View for displaying recent records.
 */
class RecentRecordView(context: Context) : ConstraintLayout(context, null, 0) {

    internal val binding: EventSummaryBinding =
        EventSummaryBinding.inflate(LayoutInflater.from(context), this, true)
    internal val stencil: PulseAnimator = PulseAnimator(binding.recentRecordStencil)

    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var onClickCallback: (record: NativeRecentRecord) -> Unit

    fun showMessage(isSignedIn: Boolean) {
        binding.eventContainer.visibility = View.GONE
        binding.emptyEventRoot.apply {
            visibility = View.VISIBLE
            text = when (isSignedIn) {
                true -> context.getString(R.string.recent_records_empty)
                else -> context.getString(R.string.sfdo_no_connection)
            }
        }
        stencil.stop()
        binding.recentRecordStencil.visibility = View.GONE
    }
}
