// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.listeners

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util

class ErrorConsumer(    @JvmField val target: Any,
    @JvmField val kind: Int) : EventListener.Factory, PopupMenu.OnMenuItemClickListener, SwipeRefreshLayout.OnRefreshListener, JSContextFunction,
    Consumer<Any>,
    Predicate<Any>,
    BiConsumer<Any?, Any?>,
    Function<Any, Any>,
    io.requery.util.function.Function<Any, Any>,
    CorePixelDp, SFXToaster.SFXToastAction, ConsumerCompat<Any> {

    override fun create(call: Call): EventListener {
        return Util.a(target as EventListener, call)
    }
}

// ConstraintLayout compose's Measurer: its CorePixelDp, which scales dp by its density (library
// code under the app's name; the served library runs its own).
import androidx.constraintlayout.core.state.CorePixelDp
import chatter.ChatterAuthService

class ErrorConsumer(    @JvmField val target: Any,
    @JvmField val kind: Int) : CorePixelDp {

    /**
     * Scales by screen density, e.g. density 2.0 turns 16f into 32f.
     */
    override fun toPixels(f: Float): Float {
        return ((target as ChatterAuthService).densitySource.density * f)
    }
}
