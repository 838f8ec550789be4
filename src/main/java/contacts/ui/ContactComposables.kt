/*
 * Exposes one stored composable lambda that draws contactRow.
 */
package contacts.ui

import androidx.compose.runtime.Composable

object ContactComposables {

    val contactLambda: @Composable () -> Unit = { contactRow() }
}
