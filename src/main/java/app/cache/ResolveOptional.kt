package app.cache

import com.salesforce.nitro.dagger.RestComponentHolder
import storage.DatabaseHolder

/**
 * The signed-in user's database, read from the rest component's data store; the holder is empty
 * when the database cannot be opened (see [app.database.DataStore.getDatabase]).
 */
fun RestComponentHolder.Companion.resolveOptional(): DatabaseHolder = component.store().getDatabase()
