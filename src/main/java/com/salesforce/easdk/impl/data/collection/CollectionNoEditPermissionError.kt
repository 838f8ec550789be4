package com.salesforce.easdk.impl.data.collection

import com.salesforce.easdk.impl.network.ApiException

/**
 * Represents an error that occurs when the user doesn't have permission to edit a collection.
 */
class CollectionNoEditPermissionError(original: ApiException) : ApiException(original.message, original.errorCode)
