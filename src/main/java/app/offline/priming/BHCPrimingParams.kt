package app.offline.priming

import app.priming4.PrimingParams

/**
 * Priming params holding the entries to prime.
 *
 * @property primingEntries The list of [PrimingEntry] to prime.
 * @property isManual whether the priming was started manually.
 */
data class BHCPrimingParams(
    val primingEntries: ArrayList<PrimingEntry>,
    val isManual: Boolean
) :
    PrimingParams()
