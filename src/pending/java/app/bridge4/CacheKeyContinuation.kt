package app.bridge4

import bolts.Continuation
import bolts.Task

import com.facebook.cache.common.CacheKey

/** Completes with true when the previous task found the key; otherwise checks [cacheKey] through the owner. */
class CacheKeyContinuation : Continuation<Boolean?, Task<Boolean?>?> {
    private val owner: ImagePipeline
    private val cacheKey: CacheKey

    constructor(owner: ImagePipeline, cacheKey: CacheKey) {
        this.owner = owner
        this.cacheKey = cacheKey
    }

    override fun then(task: Task<Boolean?>): Task<Boolean?>? {
        // e() is read and cast only when f() and g() are both false; every other case defers to
        // owner.h.d(cacheKey).
        return if (!task.f() && !task.g() && task.e() as Boolean) {
            Task.c(true)
        } else owner.h.d(cacheKey)
    }
}
