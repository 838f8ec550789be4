package app.calendar

import io.requery.BlockingEntityStore
import io.requery.util.function.Function

/**
 * One transaction step that upserts the data it was made with into the store it is run against: a
 * collection entity by entity, anything else as a single entity. [kind] records which caller made
 * it; every kind upserts the same way.
 */
@Suppress("UNCHECKED_CAST")
class StoreUpsertAction @JvmOverloads constructor(
    val data: Any?,
    val kind: Int = 0,
) : Function<BlockingEntityStore<Any>, Any?> {

    override fun apply(store: BlockingEntityStore<Any>): Any? =
        if (data is Iterable<*>) store.upsert(data as Iterable<Any>) else store.upsert(data!!)
}
