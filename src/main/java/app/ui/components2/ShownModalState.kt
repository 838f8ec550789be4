/*
 * State for a displayed modal, holding a title and composable content, with value-style equality
 * over both.
 */
package app.ui.components2

import androidx.compose.runtime.Composable
import com.salesforce.android.salescloudmobile.components.ModalState

class ShownModalState(
    val title: String,
    val modalContent: @Composable () -> Unit,
) : ModalState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShownModalState) return false

        val o = other as ShownModalState?
        if (this.title != o!!.title) return false
        // Ordinary lambdas use identity equality, so two states usually match only when they share
        // the same content instance, not just the same code.
        return this.modalContent == o.modalContent
    }

    override fun hashCode(): Int {
        var result = this.title.hashCode()
        result = 31 * result + this.modalContent.hashCode()
        return result
    }

    override fun toString(): String {
        return "Shown(title=" + this.title + ", modalContent=" + this.modalContent + ")"
    }
}
