package app.calendar

import com.salesforce.nitro.data.model.UserRowItem
import io.requery.BlockingEntityStore
import io.requery.util.function.Function

/**
 * Database transactions over [value]; [kind] selects the body.
 *
 * Kind 0 (UserDataSource.toCache) replaces the stored user rows with the given ones and returns
 * the number inserted, which goes to onCacheWritten; the rows are a whole snapshot of the
 * accounts, written the way RecentItemsDataSource.storeCount and BackgroundTask's updateUserData
 * replace theirs.
 */
class UserDbCallable(private val value: Any?, private val kind: Int) : Function<BlockingEntityStore<Any>, Int> {
    override fun apply(store: BlockingEntityStore<Any>): Int = when (kind) {
        0 -> {
            store.delete(UserRowItem::class.java).get().value()
            store.insert(value as List<Any>).count()
        }
        else -> throw IllegalStateException("kind $kind")
    }
}
