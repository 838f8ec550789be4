/*
 * Produces a value chosen by an integer index when invoked, so one Function0 type can stand behind
 * many deferred values. Index 0 builds a LiveData of feature flags with local overrides applied.
 * Other indices fetch values held by analytics, Tableau, Monarch and barcode-scanner components,
 * and 14 to 16 yield Unit.
 */
package app.featureflag

import com.salesforce.chatter.R
import androidx.lifecycle.MutableLiveData
import com.salesforce.analytics.chart.monarch.runtime.MonarchRuntime
import com.salesforce.easdk.impl.network.WaveClient
import com.salesforce.easdk.impl.room.EaSdkDatabase
import com.salesforce.easdk.impl.ui.data.GlobalFilterItem
import com.salesforce.nimbus.plugin.barcodescanner.BarcodeScannerFailureCode
import com.salesforce.tesdk.data.MetricsRepositoryImpl
import com.salesforce.tesdk.plugin.TableauPlugin

class DeferredFactory(private val index: Int) : Function0<Any?> {

	override fun invoke(): Any? {
		// Any index without its own branch, such as 4, 13 or 29, falls through to the barcode
		// serializer.
		return when(index) {
			0 -> {
				// Flags with the locally stored overrides applied
				val flags =
					FeatureFlagRegistry.collectFeatureFlags().map { flag: FeatureFlag ->
						FeatureFlagRegistry.store[flag.identifier]?.let { enabled ->
							flag.withEnabled(enabled)
						} ?: flag
					}

				// The LiveData starts out holding the list as it stood when this ran.
				MutableLiveData(flags)
			}
			1 -> {
				WaveClient.Companion.getInstance().getInstanceUrl()
			}
			2 -> {
				MetricsRepositoryImpl()
			}

			3 -> {
				TableauPlugin.INSTANCE.context.getString(R.string.deferred_text)
			}

			12 -> {
				MonarchRuntime.createJsContext()
			}

			14 -> {
				Unit
			}
			15 -> {
				Unit
			}

			16 -> {
				Unit
			}

			27 -> {
				EaSdkDatabase.database
			}

			28 -> {
				GlobalFilterItem.allValuesLabel()
			}

			// The enum's cached serializer, which the serialization plugin builds lazily.
			else -> {
				BarcodeScannerFailureCode.serializer()
			}
		}
	}
}
