package rx

/** RxJava's Completable, under the name these callers use. */
typealias BrandingSingle = io.reactivex.Completable
