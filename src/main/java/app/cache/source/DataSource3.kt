package app.cache.source

/**
 * Where a data source request reads from: the cache only, the network only, or the cache while
 * it is fresh enough and the network otherwise. Request dispatch relies on this order.
 */
enum class DataSource3 {
    Cache,
    Network,
    Automatic
}
