package rxcore

/** RxJava's Completable, under the name these callers use. */
typealias BrandingCompletable = io.reactivex.Completable
