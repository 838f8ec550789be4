/*
 * Post-processes branding results for BrandingDataSource: mode 0 handles network lists and any
 * other mode handles cache query results.
 */
package branding2

import app.logging4.SfdcLogger
import app.outcome.CacheMode
import com.salesforce.nitro.data.model.BrandingAsset
import io.requery.reactivex.ReactiveResult as CursorResult

class BrandingCallback(private val owner: BrandingDataSource, private val mode: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        when(mode){
            0 -> {
                obj as List<BrandingAsset>
                val context = BrandingDataSource.CACHE_VERSION

                // An empty network result is replaced by one placeholder asset with category
                // noCustomBranding and an empty parentId, so the cache and subscribers receive a
                // non-empty list rather than nothing.
                if (obj.isNotEmpty()) {
                    owner.toCache(obj)
                    owner.publish(BrandingResult(CacheMode.Network, obj))
                } else {
                    val emptyBranding = BrandingAsset().apply {
                        assetCategory = "noCustomBranding"
                        parentId = ""
                    }

                    val list = mutableListOf(emptyBranding)
                    owner.toCache(list)
                    owner.publish(BrandingResult(CacheMode.Network, list))
                    return list
                }
                return obj
            }
            else -> {
                // Cache rows are converted to a list twice, once for the published result and once
                // for the return value.
                obj as CursorResult<BrandingAsset>
                val context = BrandingDataSource.CACHE_VERSION

                SfdcLogger.logDebugIfVerbose("Branding successfully retrieved from cache")
                owner.publish(BrandingResult(CacheMode.Cached, obj.toList()))

                return obj.toList()
            }
        }

    }
}
