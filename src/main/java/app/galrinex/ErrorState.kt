/*
 * UI state that carries a failure; toString prints it as Error.
 */
package app.galrinex

import com.salesforce.tesdk.detail.GalriNexUIState

data class ErrorState(
    val e: Throwable
) : GalriNexUIState {
    override fun toString(): String = "Error(e=$e)"
}
