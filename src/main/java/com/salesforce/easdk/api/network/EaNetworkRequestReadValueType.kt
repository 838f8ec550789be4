package com.salesforce.easdk.api.network

import com.fasterxml.jackson.core.type.TypeReference

/**
 * No-op [TypeReference] with a placeholder `Any` type for Jackson to read all JSON as Object.
 */
class EaNetworkRequestReadValueType : TypeReference<Any>()
