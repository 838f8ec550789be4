package stream

/** RxJava's Observable, under the name these callers use. */
typealias Observable2<T> = io.reactivex.Observable<T>
