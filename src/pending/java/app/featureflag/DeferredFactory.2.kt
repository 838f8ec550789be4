// Kinds of another version that nothing in this tree builds; kept out of the build.
package app.featureflag

import com.salesforce.analytics.chart.eclairng.EclairNGRuntime
import com.salesforce.analytics.chart.eclairng.util.EclairNGSdkManager
import com.salesforce.analytics.chart.monarch.runtime.MonarchMobileBridge
import com.salesforce.analytics.chart.monarch.runtime.MonarchViz
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.DateRuntimeHelper
import com.salesforce.easdk.impl.data.FavoritesRepo
import com.salesforce.easdk.impl.data.collection.CollectionRepo
import com.salesforce.easdk.impl.data.home.DefaultHomeListCache
import com.salesforce.easdk.impl.data.home.DefaultHomeListNetwork
import com.salesforce.easdk.impl.data.home.DefaultHomeListRepository
import com.salesforce.easdk.impl.data.home.HomeListRepository
import com.salesforce.easdk.impl.network.ChartNetworkApiMixin
import com.salesforce.easdk.impl.network.ImageFetcher
import com.salesforce.tesdk.data.MetricsRepository
import com.salesforce.tesdk.data.TestMetricsRepository

/**
 * Defers creating or looking up an object until invoke is called. The index fixed at construction
 * selects one branch, and each call runs that branch again, so nothing is cached here. Depending
 * on the branch, invoke either calls a static factory or getter, or reads a stored property as it
 * stands at call time.
 */
class DeferredFactory(private val index: Int) : Function0<Any?> {
	override fun invoke(): Any? {
		return when(index) {

			4 -> {
				// Yields null unless a test override of that exact type is set.
				MetricsRepository.Companion.unsafeTestOverride as? TestMetricsRepository
			}

			5 -> {
				EclairNGRuntime.getLazyEclairContext()
			}

			6 -> {
				EclairNGRuntime.getLazyPulseContext()
			}

			7 -> {
				EclairNGRuntime.getLazyEclairNG()
			}

			8 -> {
				EclairNGRuntime.getLazyPulseEclairNG()
			}

			9 -> {
				EclairNGSdkManager.createUrlBitmapCache()
			}
			10 -> {
				// The registration call happens only when invoke runs, not when the factory is
				// built, and its return value is what invoke returns.
				EclairNGSdkManager.runRegisterCustomMapsTask()
			}
			11 -> {
				MonarchMobileBridge.getMonarchJsContext()
			}

			13 -> {
				MonarchViz.createJsContext()
			}

			17 -> {
				JSRuntime.createRootContext()
			}

			18 -> {
				DateRuntimeHelper.computePresetLabelMap()
			}

			19 -> {
				FavoritesRepo.createFavoritesRepo()
			}

			20 -> {
				CollectionRepo.createImplementation()
			}

			// Indices 21, 22, 25 and 26 read a property instead of calling a method, so the result
			// is whatever that property holds when invoke runs.
			21 -> {
				DefaultHomeListCache.provider
			}

			22 -> {
				DefaultHomeListNetwork.privateAppTitle
			}

			23 -> {
				DefaultHomeListRepository.initialValue()
			}

			24 -> {
				HomeListRepository.createDefault()
			}

			25 -> {
				ChartNetworkApiMixin.systemDisplayMetrics
			}

			26 -> {
				ImageFetcher.Builder.systemDisplayMetrics
			}
		}
	}
}
