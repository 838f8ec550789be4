package app.decomposition.types

import com.salesforce.uemservice.models.UVMView

/**
 * The result of mapping to a list of [UVMView]s.
 *
 * @param uvmViews the mapped views.
 * @param numSubcomponentsHint a hint about the number of subcomponents.
 */
internal data class UVMMapResult(val uvmViews: List<UVMView>, val numSubcomponentsHint: Int)
