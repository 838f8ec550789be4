package rx

/** RxJava's Observable, under the name these callers use. */
typealias ReactiveSource<T> = io.reactivex.Observable<T>
