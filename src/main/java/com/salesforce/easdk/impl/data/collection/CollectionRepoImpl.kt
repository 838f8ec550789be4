package com.salesforce.easdk.impl.data.collection

/**
 * Error codes are compared as strings, not integers.
 */
const val ErrorCodeResourceNotFound = "551"
const val ErrorCodeNoAccess = "113"
private const val ErrorCodeLimitReached = "239"
private const val ErrorCodeDuplicate = "200"
