package singles

/** RxJava's SingleMap (rx.MappedSingle), under the name these callers use. */
typealias MappedSingle<T, R> = rx.MappedSingle<T, R>
