// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.list.selector

import androidx.work.D_2
import androidx.work.H_2
import androidx.work.WorkInfo
import androidx.work.Operation
import androidx.work.impl.OperationImpl
import androidx.work.impl.P_2
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec
import app.compose.lambdas.ActionDispatcher

/**
 * Runnable with five untyped slots whose meaning is set by kind. For kind 1 they are, in order,
 * the WorkManagerImpl, the unique work name, the operation to report to, the action that enqueues
 * anew, and the new request.
 */
internal class DeferredRunnable(
    val receiver: Any?,
    val view: Any?,
    val argument: Any?,
    val handler: Any?,
    val source: Any?,
    private val kind: Int,
) : Runnable {


    // (second constructor: see DeferredRunnable.kt)

    override fun run() {
        // Kinds other than 1 do nothing.
        when (kind) {
            1 -> {
                val _self = receiver as WorkManagerImpl
                val workName = view as String
                val params = argument as OperationImpl
                val enqueueNew = handler as ActionDispatcher
                val workRequest = source as H_2

                val workSpecDao = _self.c.i()
                // All work specs registered under the name are fetched. More than one means a
                // chain, which this path rejects by reporting a failure on params.
                val runningWorHistories = workSpecDao.getWorkSpecIdAndStatesForName(workName)

                if (runningWorHistories.size > 1) {
                    params.a(D_2(UnsupportedOperationException("Can't apply UPDATE policy to the chains of work.")))
                    return
                }
                val runningWorkSpec = runningWorHistories.firstOrNull()

                // With no existing work under the name, the request is enqueued as new, and this
                // runnable reports nothing on params itself.
                if (runningWorkSpec == null) {
                    enqueueNew.invoke()
                    return
                }

                // The id from the name lookup may no longer resolve to a spec; that case is
                // reported as an IllegalStateException failure.
                val workSpec = workSpecDao.getWorkSpec(runningWorkSpec.a)
                if (workSpec == null) {
                    params.a(
                        D_2(
                            IllegalStateException(
                                "WorkSpec with ${runningWorkSpec.a}, that matches a name \"$workName\", wasn't found"
                            )
                        )
                    )
                    return
                }

                // d() must hold on the stored spec, or the update fails with
                // UnsupportedOperationException.
                if (!workSpec.d()) {
                    params.a(
                        D_2(
                            UnsupportedOperationException(
                                "Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type."
                            )
                        ))
                    return
                }

                // Existing work that was cancelled is deleted and replaced by a fresh enqueue
                // instead of being updated in place.
                if (runningWorkSpec.b == WorkInfo.State.CANCELLED) {
                    workSpecDao.delete(runningWorkSpec.a)
                    enqueueNew.invoke()
                } else {
                    // The new spec is built from the request's b with the existing work's id, so
                    // the update keeps that work's identity.
                    val newWorkSpec = WorkSpec.b(
                        workRequest.b,
                        runningWorkSpec.a,
                        null,
                        null,
                        null,
                        0,
                        0L,
                        0,
                        0,
                        0L,
                        0,
                        8388606
                    )
                    // Success is reported only if P_2.a returns normally. Any Throwable from it is
                    // reported on params as a failure instead of escaping from run.
                    try {
                        P_2.a(
                            _self.f,
                            _self.c,
                            _self.b,
                            _self.e,
                            newWorkSpec,
                            workRequest.c
                        )
                        params.a(Operation.SUCCESS)
                    } catch (throwable: Throwable) {
                        params.a(D_2(throwable))
                    }
                }
            }
        }
    }
}
