package app.reactive

/** RxJava's Observable, under the name these callers use. */
typealias EventStream<T> = io.reactivex.Observable<T>
