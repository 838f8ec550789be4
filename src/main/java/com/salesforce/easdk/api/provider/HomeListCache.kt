package com.salesforce.easdk.api.provider

import com.salesforce.easdk.impl.data.home.HomeListCacheKey
import com.salesforce.easdk.impl.data.home.HomeListResource

/**
 * Cache of [HomeListResource] items keyed by [HomeListCacheKey].
 */
interface HomeListCache: EaSdkCache<HomeListCacheKey, HomeListResource>
