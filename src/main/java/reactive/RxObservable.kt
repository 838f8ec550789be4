package reactive

/** RxJava's Observable, under the name these callers use. */
typealias RxObservable<T> = io.reactivex.Observable<T>
