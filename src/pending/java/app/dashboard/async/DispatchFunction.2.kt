// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.dashboard.async

import android.view.View

class DispatchFunction : FunctionReferenceImpl, Function3<Any?, Any?, Any?, Any?> {
    // (constructors and kind: see DispatchFunction.kt)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            1 -> {
                // The first argument must be null; any other value is refused with
                // ClassCastException.
                if (p1 != null) {
                    throw ClassCastException()
                }
                val sizeUtils = p2 as geometry.SizeUtils
                @Suppress("UNCHECKED_CAST")
                val content = p3 as Function1<Any?, Any?>
                
                val view: View = boundReceiver as View
                // Density and font scale come from the view's own resources, so the values follow
                // that view's configuration.
                val density = view.context.resources.displayMetrics.density
                val fontScale = view.context.resources.configuration.fontScale
                
                val sizeUtilsMetadata = units.DensityScope(density, fontScale)
                val lambda = dragdrop.ShadowBuilder(sizeUtilsMetadata, sizeUtils.packedValue, content)
                
                androidx.compose.ui.platform.b0_2.a.a(view, null, lambda)
            }
        }
    }
}
