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
