package app.priming2

import com.salesforce.lsdkplugin.primer.NativePrimingResult

/**
 * Native priming result listing primed record ids and the ids that failed.
 */
internal data class NativePrimingSuccessResult(
    val recordIds: List<String>,
    val failed: ArrayList<String>
) : NativePrimingResult {
    override fun toString(): String = "Success(recordIds=$recordIds, failed=$failed)"
}
