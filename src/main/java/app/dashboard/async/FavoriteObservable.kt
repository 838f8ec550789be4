package app.dashboard.async

/** RxJava's Observable, under the name these callers use. */
typealias FavoriteObservable<T> = io.reactivex.Observable<T>
