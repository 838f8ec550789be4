package com.salesforce.nimbus.plugins.lds

import lds.priming.EvictStatus

/** Outcome of a cache eviction, as the adapter package's LdsService reports it. */
public typealias EvictionResult = EvictStatus
