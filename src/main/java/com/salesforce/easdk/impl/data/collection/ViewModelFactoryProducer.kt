package com.salesforce.easdk.impl.data.collection

import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.factory.ViewType
import app.navigation5.OAReportFragmentArgs
import com.salesforce.easdk.impl.analytic.perf.PerfLogger
import com.salesforce.easdk.impl.data.FavoritesRepo
import com.salesforce.easdk.impl.network.WaveClient
import com.salesforce.easdk.impl.ui.report.view.OAReportFragment
import com.salesforce.easdk.impl.ui.report.vm.LightningReportVM

/**
 * The view model factories of the screens that name their factory producer by a kind.
 */
class ViewModelFactoryProducer(@JvmField val target: Any?, @JvmField val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        // The report screen's view model: a Lightning report over the fragment's arguments (read
        // as FunctionDispatcher kind 22 reads them), the org's reports API and favorites, and a
        // perf logger tagged for reports on each load.
        22 -> viewModelFactory {
            initializer {
                LightningReportVM(
                    FunctionDispatcher(target as OAReportFragment, 22).invoke() as OAReportFragmentArgs,
                    WaveClient.instance,
                    FavoritesRepo.instance,
                    { PerfLogger(ViewType.OA) }
                )
            }
        }
        else -> throw IllegalArgumentException("Unknown view model factory kind $kind")
    }
}
