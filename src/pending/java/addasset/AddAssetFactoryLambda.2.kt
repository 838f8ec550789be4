// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package addasset

import androidx.compose.ui.focus.FocusTargetNode

internal class AddAssetFactoryLambda(
	private val owner: Any,
	private val kind: Int
) : () -> Any? {
	override fun invoke(): Any? = when (kind) {
		// Runs the node call for its side effect and returns Unit.
		3 -> {
			(owner as FocusTargetNode).m()
			Unit
		}
	}
}
