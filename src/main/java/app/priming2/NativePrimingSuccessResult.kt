package app.priming2

import com.salesforce.lsdkplugin.primer.NativePrimingResult

/**
 * Native priming result listing primed record ids and, for each one that failed, its error.
 */
internal data class NativePrimingSuccessResult(
    val recordIds: List<String>,
    val failed: ArrayList<NativePrimingFailedResult>
) : NativePrimingResult {
    override fun toString(): String = "Success(recordIds=$recordIds, failed=$failed)"
}
