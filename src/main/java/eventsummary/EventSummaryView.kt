/*
 * Inflates the event summary layout into this view, then pulls its time formatter from the
 * component EventSummaryRepresentation stored on the shared manager. The pulse animator wraps the
 * stencil placeholder from the inflated binding.
 */
package eventsummary

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ui.card.PulseAnimator
import com.salesforce.nitro.data.model.NativeEvent
import databinding.EventSummaryBinding
import app.events.sort.EventTimeFormatter
import javax.inject.Inject
import event.summary.EventSummaryManager

public class EventSummaryView(
    context: Context
) : ConstraintLayout(context, null, 0) {

    public val binding: EventSummaryBinding
    /**
     * Must be assigned before any event is clicked.
     */
    public lateinit var onClickCallback: (NativeEvent) -> Unit
    public val stencilView: PulseAnimator

    @Inject
    public lateinit var algorithm: EventTimeFormatter

    init {
        binding = EventSummaryBinding.inflate(LayoutInflater.from(context), this, true)

        // Injection is skipped if no component was published yet, leaving the formatter
        // unassigned.
        EventSummaryManager.INSTANCE.eventComponent?.inject(this)
        stencilView = PulseAnimator(binding.eventStencil)
    }

}
