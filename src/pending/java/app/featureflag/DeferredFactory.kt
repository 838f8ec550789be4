package app.featureflag

import androidx.lifecycle.Z_2
import com.salesforce.analytics.chart.eclairng.EclairNGRuntime
import com.salesforce.analytics.chart.eclairng.util.EclairNGSdkManager
import com.salesforce.analytics.chart.monarch.runtime.MonarchMobileBridge
import com.salesforce.analytics.chart.monarch.runtime.MonarchRuntime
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
import com.salesforce.easdk.impl.network.WaveClient
import com.salesforce.easdk.impl.room.EaSdkDatabase
import com.salesforce.easdk.impl.ui.data.GlobalFilterItem
import com.salesforce.nimbus.plugin.barcodescanner.BarcodeScannerFailureCode
import com.salesforce.tesdk.data.MetricsRepository
import com.salesforce.tesdk.data.MetricsRepositoryImpl
import com.salesforce.tesdk.data.TestMetricsRepository
import com.salesforce.tesdk.plugin.TableauPlugin

/**
 * The index picks which value invoke builds; each call runs the chosen factory again, so caching
 * is left to the caller, such as a lazy delegate.
 */
class DeferredFactory(private val index: Int) : Function0<Any?> {

	override fun invoke(): Any? {
		return when(index) {
			// Overrides are applied here on top of provider answers, matching the priority
			// isFeatureEnabled uses.
			0 -> {
				// Flags with the locally stored overrides applied
				val flags =
					FeatureFlagRegistry.collectFeatureFlags().map { flag: FeatureFlag ->
						FeatureFlagRegistry.store[flag.identifier]?.let { enabled ->
							flag.withEnabled(enabled)
						} ?: flag
					}

				Z_2(flags)
			}
			1 -> {
				WaveClient.Companion.getInstance().getInstanceUrl()
			}
			2 -> {
				MetricsRepositoryImpl()
			}

			3 -> {
				TableauPlugin.INSTANCE.context.getString(2132021564)
			}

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
				EclairNGSdkManager.runRegisterCustomMapsTask()
			}
			11 -> {
				MonarchMobileBridge.getMonarchJsContext()
			}

			12 -> {
				MonarchRuntime.createJsContext()
			}

			13 -> {
				MonarchViz.createJsContext()
			}

			14 -> {
				// Indices 14 to 16 produce no value and return Unit.
				Unit
			}
			15 -> {
				Unit
			}

			16 -> {
				Unit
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

			27 -> {
				EaSdkDatabase.database
			}

			28 -> {
				GlobalFilterItem.allValuesLabel()
			}

			else -> {
				BarcodeScannerFailureCode.defaultValue()
			}
		}
	}
}
