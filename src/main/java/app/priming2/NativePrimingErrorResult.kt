/*
 * Carries a failed native priming's error code, optional message, optional ldsCode and optional
 * ids; toString prints all four.
 */
package app.priming2

import com.salesforce.lsdkplugin.primer.NativePrimingResult
import com.salesforce.nimbus.plugins.lds.adapter.PrimingErrorType

internal data class NativePrimingErrorResult(
    val code: PrimingErrorCode,
    val message: String?,
    val ldsCode: PrimingErrorType?,
    val ids: List<String>?
) : NativePrimingResult {
    override fun toString(): String =
        "Error(code=$code, message=$message, ldsCode=$ldsCode, ids=$ids)"
}
