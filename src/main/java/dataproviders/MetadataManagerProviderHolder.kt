package dataproviders

import com.salesforce.contentproviders.MetadataManagerProvider

/**
 * Holds the app's metadata manager provider, set by the app controller when it registers the
 * data providers.
 */
class MetadataManagerProviderHolder private constructor() {

    @JvmField
    var provider: MetadataManagerProvider? = null

    companion object {
        @JvmField
        val instance = MetadataManagerProviderHolder()
    }
}
