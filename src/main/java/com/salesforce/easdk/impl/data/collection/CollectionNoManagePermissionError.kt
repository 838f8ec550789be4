/*
 * Rewraps an existing ApiException under its own type, copying its message and error code.
 */
package com.salesforce.easdk.impl.data.collection

import com.salesforce.easdk.impl.network.ApiException

internal class CollectionNoManagePermissionError(original:ApiException) :
        ApiException(original.message, original.errorCode)
