package reactive

/** RxJava's Observable, under the name these callers use. */
typealias Observable<T> = io.reactivex.Observable<T>
