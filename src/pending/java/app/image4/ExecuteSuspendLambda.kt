/*
 * Runs one c_2.a call as a two-argument suspend lambda inside a coroutine scope. invoke builds a
 * fresh copy through create and starts it. invokeSuspend then branches on label: state 0 reads the
 * Ref cells and calls c_2.a, and state 1 returns the resumed result.
 */
package app.image4

import app.fetch.FetchedSource
import app.request.ImageLoaderContext
import app.request.LoadRequest
import coil3.EventListener
import coil3.a_2
import coil3.intercept.c_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class ExecuteSuspendLambda internal constructor(
    val chain: c_2,
    val requestRef: Ref.ObjectRef<*>,
    val optionsRef: Ref.ObjectRef<*>,
    val source: LoadRequest,
    val data: Any,
    val sizeResolverRef: Ref.ObjectRef<*>,
    val eventListener: EventListener?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    public var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED;
        if (this.label != 0) {
            if (this.label == 1) {
                return result
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } else {
            // The Ref cells are read when the lambda first runs, not when it is built, so the
            // values they hold at start are used; a null or wrongly typed element throws here.
            val request = this.requestRef.element as FetchedSource;
            val options = this.optionsRef.element as a_2;
            val sizeResolver = this.sizeResolverRef.element as ImageLoaderContext;
            // label is set to 1 before the call, so if c_2.a suspends, the next invokeSuspend
            // returns its result instead of calling again.
            this.label = 1;
            val outcome = c_2.a(
                chain,
                request,
                options,
                source,
                data,
                sizeResolver,
                eventListener,
                this as Continuation<Unit?>
            )
            return if (outcome === coroutineSuspended) coroutineSuspended else outcome
        }
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The copy shares the same Ref objects rather than their current values, and the scope
        // argument is not used.
        val lambda: Continuation<Unit> = ExecuteSuspendLambda(
            this.chain,
            this.requestRef,
            this.optionsRef,
            this.source,
            this.data,
            this.sizeResolverRef,
            this.eventListener,
            completion as Continuation<Any?>
        );
        return lambda;
    }

    override operator fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (this.create(p1, p2) as ExecuteSuspendLambda).invokeSuspend(Unit);
    }
}
