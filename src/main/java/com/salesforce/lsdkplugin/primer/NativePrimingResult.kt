package com.salesforce.lsdkplugin.primer

/**
 * Marker interface used to identify the result of a native layer record(s) priming
 */

interface NativePrimingResult
