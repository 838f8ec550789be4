/*
 * Builds one shared App-list cache data source fed by AppsSource, with automatic requests,
 * DataListResult listening and a thirty-minute timeout.
 */
package app.data.source

import app.cache.source.DataSource3
import app.cache.source.DataSourceBuilder
import app.events.DataListResult
import com.salesforce.nitro.data.model.App
import java.util.concurrent.TimeUnit

object AppCacheConfig {
    val cache = DataSourceBuilder(true).run {
        requestType = DataSource3.Automatic
        listenFor(DataListResult())

        dataSource = AppsSource()
        maxAgeMillis = 300L
        setTimeout(30, TimeUnit.MINUTES)

        build()
    }
}
