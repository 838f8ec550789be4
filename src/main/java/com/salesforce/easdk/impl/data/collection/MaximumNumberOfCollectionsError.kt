package com.salesforce.easdk.impl.data.collection

import com.salesforce.easdk.impl.network.ApiException

/**
 * An error that represents the number maximum of collections has reached the maximum number of
 * collections allowed.
 */
internal class MaximumNumberOfCollectionsError(original: ApiException) :
  ApiException(original.message, original.errorCode)
