/*
 * Wraps one Kotlin function so it can serve as a Markwon link resolver, a fragment result
 * listener, a snapshot observer handle or a J2V8 void callback. Each interface method casts the
 * stored function to the arity it needs and forwards its arguments. Disposing removes the function
 * from the shared observer collection.
 */
package copilot.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.fragment.app.FragmentResultListener
import app.snapshots.SnapshotGlobals
import com.eclipsesource.v8.JavaVoidCallback
import com.eclipsesource.v8.V8Array
import com.eclipsesource.v8.V8Object
import io.noties.markwon.LinkResolver

class CallbackAdapter internal constructor(val callback: Function<*>) : LinkResolver, FragmentResultListener, ObserverHandle, JavaVoidCallback {

    /**
     * The Int argument is discarded in both secondary constructors; only the function is kept.
     */
    constructor(function: Function2<*, *, *>, int: Int) : this(function as Function<*>)
    constructor(function: Function1<*, *>, int: Int) : this(function as Function<*>)

    /**
     * The observers field is read and reassigned inside STATE_LOCK, so other code that updates
     * observers under the same lock can't interleave with this removal.
     */
    override fun dispose() {
        synchronized(SnapshotGlobals.STATE_LOCK) {
            SnapshotGlobals.observers = SnapshotGlobals.observers.minus(callback)
        }
    }

    /**
     * The receiver is ignored, and null parameters throw at the !! before the callback runs.
     */
    override fun invoke(receiver: V8Object?, parameters: V8Array?) {
        (callback as Function1<Any?, Unit>).invoke(parameters!!)
    }

    /**
     * Only the "recordId" string is forwarded and the request key is ignored; a bundle without
     * that string leaves the callback uncalled.
     */
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        bundle.getString("recordId")?.let {
            (callback as Function1<String?, Unit>).invoke(it)
        }
    }

    override fun resolve(view: View, link: String) {
        (callback as Function2<View?, String?, Unit>).invoke(view, link)
    }
}
