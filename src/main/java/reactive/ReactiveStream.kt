package reactive

/** RxJava's Observable, under the name these callers use. */
typealias ReactiveStream<T> = io.reactivex.Observable<T>
