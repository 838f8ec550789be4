// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.ui.compose

import androidx.compose.material3.p2_2

class ChoiceGroupUpdater : Lambda<Unit>, Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, arg: Int) {
        // Bit 0 is set on a copy of the stored changed bits, so every restart passes it on while
        // flags itself stays as captured.
        val changedFlags = ChangedFlags.updateChangedFlags(flags or 1)
        // Each kind restarts a different composable with the captured arguments
        when (kind) {
            6 -> p2_2.b(
                capture6 as ComposableLambda,
                capture3 as ComposableLambda,
                capture0 as ComposableLambda,
                capture4 as ComposableLambda,
                capture5 as ComposableLambda,
                composer,
                changedFlags,
            )
        }
    }
}
