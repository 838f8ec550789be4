package app.support3

import androidx.compose.ui.layout.r_2

class EmptyLayoutLambda : (r_2.a_2) -> Unit {

    companion object {
        val INSTANCE = EmptyLayoutLambda()
    }

    // Placement block that places nothing.
    override fun invoke(placementScope: r_2.a_2) {
    }
}
