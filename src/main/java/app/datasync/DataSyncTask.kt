package app.datasync

import io.reactivex.CompletableSource

/**
 * A data sync to run at one kind of start: the queue subscribes to [work] when that start is run.
 */
data class DataSyncTask(val type: StartupType, val work: CompletableSource)
