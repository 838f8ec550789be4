package cache

/** The cache whose entries expire after a time to live, under the package these callers import. */
typealias CacheExpiryPolicy = app.expiry.CacheExpiryPolicy
