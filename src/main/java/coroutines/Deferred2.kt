package coroutines

/** A started piece of work that can be cancelled or joined: the coroutine's job. */
typealias Deferred2 = kotlinx.coroutines.Job
