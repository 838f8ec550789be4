/*
 * Returns, on each invoke, the value tied to the kind fixed at construction: a constant, a new
 * object, a string or color resource read through EaSdkManager's context, or an SDK singleton.
 * Branches are evaluated per call, so kinds that construct objects give a new instance each time.
 */
package search.screens

import com.salesforce.chatter.R
import android.graphics.Matrix
import android.os.Handler
import androidx.lifecycle.MutableLiveData
import app.dashboard.RIDashboardRepository
import collection.ui.CollectionVMFactory
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.analytic.CRMAComponentSummary
import com.salesforce.easdk.impl.network.WaveClient
import com.salesforce.easdk.util.DeepLinkHelper
import app.runtime.ValueHolder

// Shared lambda bodies, picked by kind.
class DefaultStateFactory(@JvmField val kind: Int) : Function0<Any?> {
    /**
     * Kinds with no branch of their own, such as 1, 2, 4, 22 and 23, also reach else and return
     * the report graph.
     */
    override fun invoke(): Any? {
        // Each kind returns a fixed value. 27 to 29 build DeepLinkHelper's dashboard, lens and
        // report graphs (its three lazy values, in that order); any kind above 28 gets the report's.
        return when (kind) {
            // Kind 0 never yields a value; it always throws.
            0 -> throw IllegalStateException("Cannot start the app without a nav controller")
            // Null when the SDK manager instance or its client manager is null.
            3 -> SelbeDexAbstractSDKManager.instance
                ?.salesforceClientManager
                ?.peekUnauthenticatedRestClient()
            5 -> CollectionVMFactory(null)
            6 -> EaSdkManager.context.getString(R.string.default_state_text_2)
            7 -> EaSdkManager.context.getString(R.string.default_state_text)
            8 -> EaSdkManager.context.getString(R.string.default_state_text_3)
            // Yields another factory, whose invoke returns Unit through kind 10.
            9 -> DefaultStateFactory(10)
            10 -> Unit
            11 -> null
            12 -> Unit
            13 -> Matrix()
            14 -> MutableLiveData(false)
            15 -> MutableLiveData(false)
            16 -> MutableLiveData<Any>()
            17 -> MutableLiveData<Any>()
            18 -> WaveClient.getInstance()
            19 -> Handler(EaSdkManager.context.mainLooper)
            20 -> ValueHolder()
            21 -> EaSdkManager.context.getColor(R.color.resource_supplier_handle_color)
            24 -> RIDashboardRepository()
            25 -> CRMAComponentSummary.CRMAComponentSummaryImpl()
            26 -> Unit
            27 -> DeepLinkHelper.getDashboardNavGraph()
            28 -> DeepLinkHelper.getLensNavGraph()
            else -> DeepLinkHelper.getReportNavGraph()
        }
    }
}
