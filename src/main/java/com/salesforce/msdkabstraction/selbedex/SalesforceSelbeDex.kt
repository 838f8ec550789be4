/*
 * Adapts the SDK store to the SelbeDex interface, forwarding most calls to sdkStore and running
 * clear, delete, retrieve and parts of alter directly against its database. Methods that run SQL
 * themselves lock on the SQLiteDatabase from sdkStore.i() and take the table name from DBHelper
 * first; a null name raises SelbeDexException before any SQL runs. App index specs are converted
 * to SDK IndexSpec arrays by toIndexSpecs before a soup is registered or altered. A cache of soups
 * known to exist short-circuits hasSoup and is cleared by the drop methods here. The transaction
 * methods pass straight through, so callers pair them in the usual SQLite order.
 */
package com.salesforce.msdkabstraction.selbedex

import android.database.Cursor
import android.text.TextUtils
import android.util.LruCache
import com.salesforce.androidsdk.selbedex.store.AlterSoupLongOperation
import com.salesforce.androidsdk.selbedex.store.DBHelper
import com.salesforce.androidsdk.selbedex.store.IndexSpec
import com.salesforce.androidsdk.selbedex.store.SelbeDex as SdkSelbeDex
import com.salesforce.msdkabstraction.interfaces.SelbeDex
import app.adapter.IndexType
import app.selbedex.StoreIndexSpec
import net.zetetic.database.sqlcipher.SQLiteDatabase
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

// A thin wrapper over the Salesforce SDK SelbeDex, adapting it to the SelbeDex abstraction interface
class SalesforceSelbeDex(sdkSelbeDex: SdkSelbeDex) : SelbeDex {

    val sdkStore = sdkSelbeDex

    // Converts an array of StoreIndexSpec to an array of com.salesforce.androidsdk.selbedex.store.IndexSpec
    companion object {
        /**
         * Keeps positions: a null input entry yields a null output entry, so the output has the
         * input's length. Types other than integer, floating, full_text and json1 become string.
         */
        fun toIndexSpecs(storeIndexSpecs: Array<out StoreIndexSpec?>): Array<IndexSpec?> {
            val indociesList: MutableList<IndexSpec?> = java.util.ArrayList()
            for (j in storeIndexSpecs) {
                val k: IndexSpec? = if (j != null) {
                    val v = when (j.type) {
                        IndexType.integer -> SdkSelbeDex.Type.integer
                        IndexType.floating -> SdkSelbeDex.Type.floating
                        IndexType.full_text -> SdkSelbeDex.Type.full_text
                        IndexType.json1 -> SdkSelbeDex.Type.json1
                        else -> SdkSelbeDex.Type.string
                    }
                    IndexSpec(j.path, v, j.columnName)
                } else {
                    null
                }

                indociesList.add(k)
            }
            val dInds: Array<IndexSpec?> = indociesList.toTypedArray()

            return dInds
        }

        /**
         * Passed as the soupEntryIdField argument by the two-argument upsert.
         */
        const val soupEntryIdKey = "_soupEntryId"
    }

    // Caches the names of soups known to exist
    private val soupExistsCache = LruCache<String, Boolean>(1024)

    /**
     * Resolved on the first getDatabase call and reused afterwards; the other methods call
     * sdkStore.i() each time.
     */
    private val databaseLazy = lazy {
        this.sdkStore.i()
    }

    fun getDatabase(): SQLiteDatabase {
        return databaseLazy.value
    }

    override fun dropAllSoups() {
        // Holds the database lock for the whole loop so no other locked method runs between drops.
        // The cache is evicted afterwards, outside the lock.
        synchronized(this.sdkStore.i()) {
            for (soupName in this.sdkStore.g()) {
                this.sdkStore.f(soupName)
            }
        }

        soupExistsCache.evictAll()
    }

    override val allSoupNames: List<String> get() {
        val soupNames = this.sdkStore.g()
        return soupNames
    }

    override fun deleteByQuery(
        soupName: String?,
        spec: SalesforceQuerySpec?
    ) {
        val sdkSpec = spec?.sdkSpec
        // Always passes true as the last argument; the three-argument overload lets the caller
        // choose and takes no lock.
        synchronized(this.sdkStore.i()) {
            this.sdkStore.e(soupName, sdkSpec, true)
        }
    }

    override fun upsert(
        soupName: String?,
        jobSingleRecord: JSONObject?
    ): JSONObject {
        var upsertedSobject: JSONObject
        // Upserts under the database lock, with _soupEntryId as the id field and true as the final
        // flag.
        synchronized(this.sdkStore.i()) {
            synchronized(this.sdkStore.i()) {
                upsertedSobject = this.sdkStore.A(soupName, jobSingleRecord, soupEntryIdKey, true)
            }
        }
        return upsertedSobject
    }

    override fun deleteByQuery(soupName: String?, spec: SalesforceQuerySpec?, handleTx: Boolean) {
        this.sdkStore.e(soupName, spec?.sdkSpec, handleTx)
    }

    override fun upsert(soupName: String?, soup: JSONObject?, soupEntryIdField: String?, handleTx: Boolean) : JSONObject {
        return this.sdkStore.A(soupName, soup, soupEntryIdField, handleTx)
    }

    override fun alterSoup(
        soupName: String?,
        indexSpecs: Array<StoreIndexSpec>,
        reIndexData: Boolean,
    ) {
        val indexSpecArray = toIndexSpecs(indexSpecs)

        // The operation's fields are set under a lock on the SDK store class, not on the database.
        // A missing soup throws before any index specs are attached. asLongOp.b() is called only
        // after that lock is released.
        val asLongOp = AlterSoupLongOperation(0)
        synchronized(SdkSelbeDex::class.java) {
            asLongOp.g = sdkStore
            asLongOp.h = asLongOp.g.i()
            asLongOp.a = soupName
            asLongOp.b = DBHelper.c(asLongOp.h).d(asLongOp.h, asLongOp.a)
            if (asLongOp.b == null) {
                throw SdkSelbeDex.SelbeDexException("Soup: " + asLongOp.a + " does not exist")
            }
            asLongOp.d = indexSpecArray
            asLongOp.f = reIndexData
            asLongOp.e = DBHelper.c(asLongOp.h).b(asLongOp.h, asLongOp.a)
            asLongOp.i = asLongOp.d()
            asLongOp.c = AlterSoupLongOperation.AlterSoupStep.STARTING
        }
        asLongOp.b()
    }

    override fun beginTransaction() {
        this.sdkStore.i().beginTransaction()
    }

    /**
     * Removes every row of the soup's table in one transaction, and of its _fts table when
     * sdkStore.l(soupName) is true.
     */
    override fun clearSoup(soupName: String?) {
        val db = this.sdkStore.i()
        synchronized(db) {
            val table = DBHelper.c(db).d(db, soupName)
            if (table == null) {
                throw SdkSelbeDex.SelbeDexException("Soup: $soupName does not exist")
            }
            db.beginTransaction()
            try {
                DBHelper.c(db)
                db.delete(table, null, emptyArray<String>())

                // Indexed with FTS
                if (this.sdkStore.l(soupName)) {
                    DBHelper.c(db)
                    db.delete(table + "_fts", null, emptyArray<String>())
                }
            } finally {
                db.setTransactionSuccessful()
                db.endTransaction()
            }
        }
    }

    override fun countQuery(spec: SalesforceQuerySpec?): Int {
        val sdkSpec = spec?.sdkSpec
        return this.sdkStore.c(sdkSpec)
    }

    /**
     * The ids are joined with commas, so [3, 7] gives "3,7", and passed with the column name to
     * SdkSelbeDex.a, whose result is the where clause. The same list selects rowids in the _fts
     * table. The transaction is marked successful only if both deletes return without throwing, so
     * a failure rolls back both.
     */
    override fun delete(soupName: String?, soupEntryIds: Array<Long>) {
        val db = this.sdkStore.i()
        synchronized(db) {
            val table = DBHelper.c(db).d(db, soupName)
            if (table == null) {
                throw SdkSelbeDex.SelbeDexException("Soup: $soupName does not exist")
            }
            db.beginTransaction()
            try {
                DBHelper.c(db)
                db.delete(
                    table,
                    SdkSelbeDex.a("id", TextUtils.join(",", soupEntryIds)),
                    emptyArray<String>()
                )

                // Indexed with FTS
                if (this.sdkStore.l(soupName)) {
                    DBHelper.c(db)
                    db.delete(
                        table + "_fts",
                        SdkSelbeDex.a(
                            "rowid",
                            TextUtils.join(",", soupEntryIds)
                        ),
                        emptyArray<String>()
                    )
                }
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }
    }

    /**
     * Removes the name from the existence cache so a later hasSoup asks the store again.
     */
    override fun dropSoup(soupName: String?) {
        this.sdkStore.f(soupName)
        soupExistsCache.remove(soupName)
    }

    override fun endTransaction() {
        this.sdkStore.i().endTransaction()
    }

    /**
     * Passes wal_checkpoint(FULL) to sdkStore.s before reading the file length, then converts the
     * Long byte count with toInt. A missing file reads as 0.
     */
    override val databaseSize: Int get() {
        this.sdkStore.s("wal_checkpoint(FULL)")
        val dbFile = File(this.sdkStore.i().path)
        val sizeJson = dbFile.length()
        return sizeJson.toInt()
    }

    /**
     * Null entries from sdkStore.k are dropped, so the result can be shorter than that list.
     */
    override fun getSoupIndexSpecs(soupName: String?): Array<StoreIndexSpec> {
        val specsList = mutableListOf<com.salesforce.androidsdk.selbedex.store.IndexSpec?>()
        specsList.addAll(this.sdkStore.k(soupName))
        val kSpecs = mutableListOf<StoreIndexSpec>()
        for (j in specsList) {
            if (j != null) {
                kSpecs.add(StoreIndexSpec(j))
            }
        }
        return kSpecs.toTypedArray()
    }

    /**
     * A cache hit returns true at once. On a miss the store is asked, and only a true answer is
     * cached, so an absent soup is looked up again on every call.
     */
    override fun hasSoup(soupName: String?): Boolean {
        var storeSoupName = this.soupExistsCache.get(soupName)
        if (storeSoupName == null) {
            storeSoupName = this.sdkStore.m(soupName)
            if (storeSoupName) {
                soupExistsCache.put(soupName, true)
            }
        }

        return storeSoupName
    }

    override fun query(spec: SalesforceQuerySpec?, pageSize: Int): JSONArray {
        val sdkSpec = spec?.sdkSpec
        // Passes null where arguments; queryWithArgs passes a copy of its varargs instead.
        return this.sdkStore.t(sdkSpec, pageSize, null)
    }

    override fun queryWithArgs(spec: SalesforceQuerySpec?, pageSize: Int, vararg whereArgs: String): JSONArray {
        val sdkSpec = spec?.sdkSpec
        return this.sdkStore.t(sdkSpec, pageSize, whereArgs.copyOf())
    }

    override fun reIndexSoup(
        soupName: String?,
        indexPaths: Array<String>,
        handleTx: Boolean
    ) {
        this.sdkStore.u(soupName, indexPaths, handleTx)
    }

    override fun registerSoup(soupName: String?, indexSpecs: Array<StoreIndexSpec>) {
        val sdkIndexSpecs = toIndexSpecs(indexSpecs)
        this.sdkStore.v(soupName, sdkIndexSpecs)
    }

    /**
     * Reads only the soup column for the given ids and parses each row into a JSONObject in cursor
     * order. JSONObject throws JSONException on text it cannot parse.
     */
    override fun retrieve(soupName: String?, vararg soupids: Long?): JSONArray {
        val db = this.sdkStore.i()
        synchronized(db) {
            val table = DBHelper.c(db).d(db, soupName)
            if (table == null) {
                throw SdkSelbeDex.SelbeDexException("Soup: $soupName does not exist")
            }
            var cursor: Cursor? = null
            val sobjects = JSONArray()
            try {
                DBHelper.c(db)
                cursor = db.query(
                    table,  // table
                    arrayOf("soup"),  // columns
                    SdkSelbeDex.a(
                        "id",
                        TextUtils.join(",", soupids)
                    ),  // where
                    null,  // where args
                    null,  // group by
                    null,  // having
                    null,  // order by
                    null
                ) // limit
                // moveToFirst is false when no rows match, which skips the loop and returns an
                // empty array.
                if (cursor.moveToFirst()) {
                    do {
                        val rawJson: String =
                            cursor.getString(cursor.getColumnIndex("soup"))
                        val sobject = JSONObject(rawJson)
                        sobjects.put(sobject)
                    } while (cursor.moveToNext())
                }
            } finally {
                // Runs even when the query threw, in which case cursor is still null.
                SdkSelbeDex.y(cursor)
            }
            return sobjects
        }
    }

    override fun setTransactionSuccessful() {
        this.sdkStore.i().setTransactionSuccessful()
    }
}
