package reactive

/** RxJava's CompositeDisposable, under the name these callers use. */
typealias DisposableSet = io.reactivex.disposables.CompositeDisposable
