// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.ui.callbacks

import flowabort.FlowAbortedException
import paging.CardDataSource
import pagingcompose.PagingItemsState
import java.util.concurrent.CancellationException
import androidx.compose.ui.platform.w1_2
import androidx.lifecycle.LiveDataScope
import kotlin.collections.IndexedValue
import kotlin.jvm.internal.Ref
import pagingsource.PagingSourceInvalidator
import stylus.InputMethodHolder
import kotlinx.coroutines.channels.SendChannel

/**
 * Routes each emitted value to target according to mode, casting target to the type that mode
 * expects, so a target of the wrong type fails with a ClassCastException when emit runs. A mode
 * with no branch does nothing.
 */
class CollectorAdapter(private val target: Any, private val mode: Int) : FlowCollector<Any?> {
    /**
     * A bare channel gets mode 8, so each value is sent to it, and the send suspends while the
     * channel cannot take it.
     */
    constructor(channel: SendChannel<Any?>) : this(channel, 8)

    suspend fun emitIndexed(value: IndexedValue<Any?>) {
        val source = this.target as CardDataSource
        // The value is emitted to the shared flow before it is recorded, so the recorder only sees
        // values whose emit returned normally.
        source.sharedFlow.emit(value)
        (this.target as CardDataSource).recorder.record(value)
    }

    override suspend fun emit(value: Any?) {
        when (this.mode) {
            3 -> {
                (this.target as Ref.ObjectRef<Any?>).element = value
                // The value is stored in the ref before the throw, so it is still there after
                // collection is aborted with this collector as the owner.
                throw FlowAbortedException(this)
            }
            4 -> (this.target as InputMethodHolder).startStylusHandwriting()
            5 -> {
                val floatValue = (value as Number).toFloat()
                (this.target as w1_2).a.floatValue = floatValue
            }
            6 -> (this.target as LiveDataScope<Any?>).emit(value)
            7 -> this.emitIndexed(value as IndexedValue<Any?>)
            8 -> (this.target as SendChannel<Any?>).send(value)
            10 -> (this.target as PagingItemsState).loadStates.value = value as CheckboxModeMapping
            12 -> {
                val set = value as Set<*>
                val invalidator = this.target as PagingSourceInvalidator
                // An already invalid source stops collection with a CancellationException rather
                // than being invalidated a second time.
                if (invalidator.pagingSource.invalid) {
                    throw CancellationException("PagingSource is invalid")
                }
                invalidator.pagingSource.invalidate()
            }
        }
    }
}

// The last kind: androidx.window's collector of window layout info, handing each folding feature
// to its listener; nothing builds it.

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
