package singles

/** RxJava's SingleFromCallable (rx.TaskSingle), under the name these callers use. */
typealias CallableSingle<T> = rx.TaskSingle<T>
