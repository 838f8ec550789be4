/*
 * Maps an integer selector to a value on each invoke, so one no-argument function type can be
 * configured by different callers with different numbers. Some branches build a new object per
 * call (stores, caches, view-model factories, JSON nodes, formatters, maps), while others read
 * existing properties such as the event bus or the repository instances. Selectors with no branch,
 * such as 1, 14, 22 or any negative number, fall to the else branch and get the private
 * "feature_flags" SharedPreferences. The result is typed Any?, so each caller must cast it to the
 * type its selector yields.
 */
package app.factory

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import app.analytics3.BrowseSummary as AnalyticsEventLogger
import app.analytics3.DurationBuckets as AnalyticsInfo
import app.events.EventBusProvider
import app.home2.AnalyticsHomeVMFactory
import app.prefs.SharedPrefsFactory as PrefsStore
import app.prefs.UserPrefs
import app.runtime.AppContextHolder
import app.runtime.JsonMapper
import lens.save.state.LensSaveAsVMFactory
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.api.provider.EaSdkCache
import com.salesforce.easdk.impl.data.FavoritesRepo
import com.salesforce.easdk.impl.data.collection.CollectionRepo
import com.salesforce.easdk.impl.data.home.DefaultFavoritesCache
import com.salesforce.easdk.impl.data.home.DefaultHomeListCache
import com.salesforce.easdk.impl.data.home.HomeListRepository
import java.io.ByteArrayInputStream
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

class ServiceFactory(val selector: Int) : () -> Any? {
    override fun invoke(): Any? = when (selector) {
        0 -> EventBusProvider.bus.value
        2 -> PrefsStore(EaSdkManager.context)
        3 -> Unit
        4 -> ByteArrayInputStream(ByteArray(0))
        5 -> AnalyticsHomeVMFactory()
        6 -> DefaultHomeListCache(EaSdkCache.DefaultCacheConfig)
        7 -> DefaultFavoritesCache()
        8 -> AnalyticsEventLogger()
        9 -> HomeListRepository.instance
        10 -> CollectionRepo.instance
        11 -> FavoritesRepo.instance
        12 -> EaSdkManager.eventBus
        13 -> UserPrefs.getAnalyticsUIPrefs()
        15 -> Unit
        // Returns the installed versionName, or an empty string when it is null or when the
        // package lookup throws NameNotFoundException, which is also passed to m8_2.e.
        16 -> try {
            EaSdkManager.context.packageManager
                .getPackageInfo(EaSdkManager.context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            m8_2.e(e, AnalyticsInfo.instance, "getVersionName")
            ""
        }
        // A new mutable map of default attributes is built on every call, so a caller can
        // overwrite entries without affecting the maps other callers hold.
        17 -> mutableMapOf(
            "Accessed Details Panel" to "No",
            "Action" to "None",
            "Count: Favorites" to "Unknown",
            "Count: Pinned Collection" to "Unknown",
            "Launched from Recents" to "0"
        )
        18 -> {
            // English day name such as "Monday", falling back to an empty string if Calendar
            // returns null.
            val displayName = Calendar.getInstance().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH)
            val dayOfWeek = "Day of Week" to (displayName ?: "")
            val deviceType = "Device Type" to
                if (EaSdkManager.context.resources.configuration.screenWidthDp >= 600) "Tablet" else "Phone"
            val connectivityManager =
                EaSdkManager.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A network that exists but is not connected is treated like no network at all, giving
            // Offline.
            val activeNetworkInfo = connectivityManager.activeNetworkInfo?.takeIf { it.isConnected }
            val networkType = if (activeNetworkInfo != null) {
                // WiMAX is grouped with the cellular types as Mobile, and any type not listed here
                // gives Unknown Connection.
                when (activeNetworkInfo.type) {
                    ConnectivityManager.TYPE_MOBILE,
                    ConnectivityManager.TYPE_MOBILE_MMS,
                    ConnectivityManager.TYPE_MOBILE_SUPL,
                    ConnectivityManager.TYPE_MOBILE_DUN,
                    ConnectivityManager.TYPE_MOBILE_HIPRI,
                    ConnectivityManager.TYPE_WIMAX -> "Mobile"
                    ConnectivityManager.TYPE_WIFI -> "WiFi"
                    ConnectivityManager.TYPE_BLUETOOTH -> "Bluetooth"
                    ConnectivityManager.TYPE_ETHERNET -> "Ethernet"
                    else -> "Unknown Connection"
                }
            } else {
                "Offline"
            }
            // ConcurrentHashMap lets several threads read and update the attributes, but it
            // rejects null values, which is why the day name falls back to an empty string.
            ConcurrentHashMap(
                mapOf(
                    dayOfWeek,
                    deviceType,
                    "Network Type" to networkType,
                    "App Launch Method" to "Direct",
                    "User Type" to "Not External",
                    "Login Status" to "Logged Out",
                    "OrgId" to "Not Logged In",
                    "Build" to AnalyticsInfo.buildVersion.value,
                    "namespace" to "SEAnalyticsSDK"
                )
            )
        }
        19 -> LensSaveAsVMFactory()
        20 -> JsonMapper.instance.createArrayNode()
        21 -> JsonMapper.instance.createObjectNode()
        23 -> DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL)
        24 -> DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)
        // Formats as the full month name followed by a four-digit year.
        25 -> DateTimeFormatter.ofPattern("MMMM yyyy")
        26 -> LinkedHashMap<Any?, Any?>()
        27 -> "https://www.google.com/maps/search/?api=1&query="
        28 -> true
        else -> AppContextHolder.getContext().getSharedPreferences("feature_flags", Context.MODE_PRIVATE)
    }
}
