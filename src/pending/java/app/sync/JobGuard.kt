/*
 * Keeps at most one current Job, ordered by a generation number, and does every check and swap
 * under a coroutine mutex. replaceJob admits the new job only after cancelling and joining the old
 * one. clearJob drops a job only while it is still the current one.
 */
package app.sync

import kotlinx.coroutines.sync.Mutex as MutexFactory
import app.runner.RunnerCancelledException
import app.runner.SingleRunner
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

internal class JobGuard(private val singleRunner: SingleRunner, private val allowReentry:Boolean) {

    private val mutex = MutexFactory()
    private var job:Job? = null
    private var generation = 0

    suspend fun clearJob(target:Job){
        mutex.withLock {
            // The identity check keeps a finished older job from clearing its newer replacement.
            if(target === job){
                job = null
            }
        }
    }

    suspend fun replaceJob(gen:Int, nuv:Job):Boolean{
        return mutex.withLock {
            // With generation 3 active: gen 2 is refused, gen 3 is refused unless allowReentry is
            // set, and gen 4 is accepted.
            if(job != null && job?.isActive == true && (generation > gen || gen == generation && !allowReentry)){
                false
            }else{
                job?.cancel(RunnerCancelledException(singleRunner))
                job?.join()
                job = nuv
                generation = gen
                true
            }
        }
    }
}
