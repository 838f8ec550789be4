package reactive

/** RxJava's Completable, under the name these callers use. */
typealias CompletableTask = io.reactivex.Completable
