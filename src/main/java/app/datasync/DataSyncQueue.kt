package app.datasync

import datasync.StartupMilestone
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Holds the data syncs the launch plan queues for each kind of start and runs them when that
 * start is run, off the main thread. A sync runs once: running a start takes its tasks out of the
 * queue. A failing sync is dropped without stopping the others.
 */
class DataSyncQueue {

    private val tasks = mutableListOf<DataSyncTask>()

    /** Told of every milestone passed. */
    val listeners = mutableListOf<(StartupMilestone) -> Unit>()

    /** The running syncs; disposing it stops them. */
    val disposables = CompositeDisposable()

    fun add(task: DataSyncTask) {
        synchronized(tasks) {
            tasks.add(task)
        }
    }

    /** Runs, together, every queued sync of the given kind of start. */
    fun runPriority(type: StartupType) {
        val due = synchronized(tasks) {
            tasks.filter { it.type == type }.also { tasks.removeAll(it) }
        }
        due.forEach { task ->
            disposables.add(
                Completable.wrap(task.work)
                    .onErrorComplete()
                    .subscribeOn(Schedulers.io())
                    .subscribe()
            )
        }
    }

    /** Runs the syncs queued for the kind of start the activity has just made. */
    fun trackStartup(type: StartupType) = runPriority(type)

    /**
     * Notes that the start has reached [milestone]: the syncs queued for it run, and the
     * listeners are told.
     */
    fun logMilestone(milestone: StartupMilestone) {
        when (milestone) {
            StartupMilestone.WarmStart -> runPriority(StartupType.WarmStart)
            StartupMilestone.PostBridgeLoaded -> runPriority(StartupType.PostBridgeLoaded)
        }
        listeners.toList().forEach { it(milestone) }
    }
}
