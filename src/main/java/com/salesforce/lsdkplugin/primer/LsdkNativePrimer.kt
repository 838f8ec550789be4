package com.salesforce.lsdkplugin.primer

import app.priming4.ObjectRecordPrimingParams

/**
 * Callers must handle a null result.
 */
interface LsdkNativePrimer {

    /**
     *  Perform the priming step for a record
     */
    suspend fun performNativePriming(recordParams: ObjectRecordPrimingParams): NativePrimingResult?
}
