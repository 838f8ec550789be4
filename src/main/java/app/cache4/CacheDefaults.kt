/*
 * Builds four shared RequestCoordinator instances once, when the object is first initialized. Each
 * comes from a DataSourceBuilder set to automatic requests, one listened-for result type, its own
 * data source and a 30-minute timeout. Three builders receive true and set maxAgeMillis, while
 * recordListCache receives false and sets none.
 */
package app.cache4

import app.cache.source.DataSourceBuilder
import app.cache.source.RequestCoordinator
import requests.RequestType
import app.calendar.UserDataSource
import app.events.ItemListResult
import app.events.LexAppResult
import app.events.NavItemListResult
import app.events.RecordListResult
import app.lex.nav.LexStageLeftSource
import app.nav.NavItemsDataSource
import java.util.concurrent.TimeUnit
import navigation4.NavigationDataSource

object CacheDefaults {
    @JvmField
    val memoryCache: RequestCoordinator = DataSourceBuilder(true).apply {
        setRequestType(RequestType.Automatic)
        listenFor(ItemListResult())
        dataSource = NavigationDataSource()
        maxAgeMillis = 600L
        setTimeout(30L, TimeUnit.MINUTES)
    }.build()

    @JvmField
    val networkCache: RequestCoordinator = DataSourceBuilder(true).apply {
        requestType = RequestType.Automatic
        listenFor(LexAppResult())
        dataSource = LexStageLeftSource()
        maxAgeMillis = 600L
        setTimeout(30L, TimeUnit.MINUTES)
    }.build()

    // Kept in memory only, without a maximum age
    @JvmField
    val recordListCache: RequestCoordinator = DataSourceBuilder(false).apply {
        requestType = RequestType.Automatic
        listenFor(RecordListResult())
        dataSource = UserDataSource()
        setTimeout(30L, TimeUnit.MINUTES)
    }.build()

    @JvmField
    val shortLivedCache: RequestCoordinator = DataSourceBuilder(true).apply {
        requestType = RequestType.Automatic
        listenFor(NavItemListResult())
        dataSource = NavItemsDataSource()
        // 400 is the lowest maxAgeMillis of the four, and the other coordinators that set one use
        // 600.
        maxAgeMillis = 400L
        setTimeout(30L, TimeUnit.MINUTES)
    }.build()
}
