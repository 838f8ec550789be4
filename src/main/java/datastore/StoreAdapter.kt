package datastore

import io.requery.BlockingEntityStore
import io.requery.reactivex.ReactiveEntityStore
import io.requery.reactivex.ReactiveSupport

/**
 * The reactive (RxJava 2) view of a blocking requery store, as the app's data store hands it out.
 */
fun StoreAdapter(store: BlockingEntityStore<Any>): ReactiveEntityStore<Any> = ReactiveSupport.toReactiveStore(store)
