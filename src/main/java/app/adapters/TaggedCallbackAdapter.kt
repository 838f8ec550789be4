package app.adapters

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay
import com.salesforce.chatter.network.BandwidthRequestCallback
import com.salesforce.chatter.network.BandwidthTestFragment
import com.salesforce.chatter.network.BandwidthTester
import com.salesforce.chatter.network.SpeedResult
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer

/**
 * Callback adapter shared by several screens; [tag] selects the role it plays for [target]
 * (3 is CalendarFragment's day binder, 21 BandwidthTestFragment's ping runnable).
 */
class TaggedCallbackAdapter(
    @JvmField val target: Any?,
    @JvmField val tag: Int
) : Runnable, DayBinder<ViewContainer>, BandwidthRequestCallback {

    override fun run() {
        when (tag) {
            21 -> {
                // The bandwidth test's first step: a ping through the org server
                (target as BandwidthTestFragment).testStep = 0
                BandwidthTester.getInstance().pingTest(this)
            }
            else -> {
            }
        }
    }

    override fun create(view: View): ViewContainer {
        when (tag) {
            else -> throw IllegalStateException("kind $tag")
        }
    }

    override fun bind(container: ViewContainer, day: CalendarDay) {
        when (tag) {
            else -> {
            }
        }
    }

    override fun onComplete(result: SpeedResult) {
        when (tag) {
            21 -> {
                // The ping's round trip is kept; the download of the first payload size follows
                val fragment = target as BandwidthTestFragment
                fragment.pingSpeeds.add(result)
                fragment.progress++
                fragment.checkView.progressBar.progress = fragment.progress
                if (result.succeeded) {
                    fragment.downloadRunnable.run()
                } else {
                    fragment.checkView.showResult(false)
                }
            }
            else -> {
            }
        }
    }
}
