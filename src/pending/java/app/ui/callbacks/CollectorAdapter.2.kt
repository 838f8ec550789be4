// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
// The last kind: androidx.window's collector of window layout info, handing each folding feature
// to its listener; nothing builds it.
package app.ui.callbacks

import androidx.window.layout.FoldingFeature
import kotlinx.coroutines.flow.FlowCollector
import windowlayout.FoldingFeatureMapper

class CollectorAdapter(private val target: Any, private val mode: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (this.mode) {
            else -> {
                val feature = value as FoldingFeature
                (this.target as FoldingFeatureMapper).listener?.onFoldingFeatureChange(feature)
            }
        }
    }
}
