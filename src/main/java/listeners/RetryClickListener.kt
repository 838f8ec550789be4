package listeners

import android.view.View
import com.salesforce.chatter.R
import com.salesforce.chatter.network.BandwidthTestFragment
import com.salesforce.chatter.network.BandwidthTester
import com.salesforce.chatter.network.SpeedCategory

/**
 * Click listener of a retry button; [kind] selects the handler on [target] (4 is the bandwidth
 * test button).
 */
class RetryClickListener(
    private val target: Any?,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            4 -> {
                // Starts the bandwidth test: a ping, then a download and an upload for each payload
                // size that the connection's category picks, each step run by the one before it
                val fragment = target as BandwidthTestFragment
                val checkView = fragment.checkView
                fragment.sampleSizes = when (BandwidthTester.getConnectionCategory()) {
                    SpeedCategory.Fast -> BandwidthTestFragment.PAYLOAD_SIZES_LARGE
                    SpeedCategory.Average -> BandwidthTestFragment.PAYLOAD_SIZES_MEDIUM
                    SpeedCategory.Slow -> BandwidthTestFragment.PAYLOAD_SIZES_SMALL
                    else -> {
                        checkView.showErrorState()
                        return
                    }
                }
                fragment.sizeIndex = 0
                fragment.testStep = 0
                fragment.progress = 0
                fragment.pingSpeeds = ArrayList<Any>()
                fragment.downloadSpeeds = ArrayList<Any>()
                fragment.uploadSpeeds = ArrayList<Any>()
                fragment.peakDownloadMbps = 0f
                fragment.peakUploadMbps = 0f
                checkView.setLabels()
                checkView.findViewById<android.widget.TextView>(R.id.bandwidth_download_label).text =
                    fragment.getString(R.string.bandwidthTestStarted, fragment.getString(R.string.titleName))
                checkView.setProgresBarMax(1 + 2 * fragment.sampleSizes.size)
                checkView.progressBar.progress = 0
                checkView.progressBar.visibility = View.VISIBLE
                view.isEnabled = false
                fragment.pingRunnable.run()
            }
            else -> {
            }
        }
    }
}
