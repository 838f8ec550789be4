/*
 * Runs SQL reads and batched writes against a pool of encrypted SQLite connections. Reads may run
 * together up to a limit, and each batch write runs alone. Every call wraps its work in a lazily
 * started coroutine and queues it as a DbJob. spinUpJobs then starts jobs from the head of that
 * queue when the running-job counters allow, and each job's completion handler decrements its
 * counter and calls spinUpJobs again. Batch writes run all their operations in one transaction,
 * and callers get results and errors through callbacks rather than return values.
 */
package com.salesforce.nimbus.plugins.lds.store

import android.content.Context
import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.CursorWindow
import android.database.sqlite.SQLiteException
import android.util.Log
import androidx.annotation.VisibleForTesting
import com.salesforce.lmr.observability.interfaces.InstrumentedSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.Closeable
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import net.zetetic.database.DatabaseUtils
import net.zetetic.database.sqlcipher.SQLiteDatabase

/**
 * concurrencyThreshold sets both how many connections are opened and how many queries may run at
 * once.
 */
class ContactsRepository(
    context: Context,
    dbName: String,
    password: String,
    private val concurrencyThreshold: Int = 8,
    private val instrumentedSession: InstrumentedSession? = null,
    resetSaltSpecName: String? = null
) :
    SqlStore, Closeable {

    companion object {
        /**
         * Large upserts are split so that one statement binds at most 20 rows × column count
         * placeholders.
         */
        private const val UPSERT_CHUNK_SIZE = 20
        private val TAG = ContactsRepository::class.simpleName

        // The table segment values
        const val SEGMENT_DRAFT = "DRAFT"
        const val SEGMENT_DEFAULT = "DEFAULT"
        const val SEGMENT_ADAPTER_CONTEXT = "ADAPTER-CONTEXT"
        const val SEGMENT_DRAFT_ID_MAPPINGS = "DRAFT_ID_MAPPINGS"
        const val SEGMENT_TTL_DURABLE_SEGMENT = "TTL_DURABLE_SEGMENT"

        /**
         * Copies every row, starting from the first, into one string array per row in column
         * order, advancing the cursor after each row. A cursor with no rows yields an empty outer
         * array.
         */
        internal fun convertCursorRowsToKVMap(cursor: Cursor): Array<Array<String?>> {
            val count = cursor.count
            cursor.moveToFirst()
            return Array(count) {
                Array(cursor.columnCount) { i -> cursor.getString(i) }.also { cursor.moveToNext() }
            }
        }

        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        fun generateInIdsFilter(keyColumnName: String, idsCount: Int): String =
            List(idsCount) { "?" }.joinToString(separator = ",", "$keyColumnName in (", ")")

        /**
         * For example, rowCount 2 and columnCount 3 give "(?,?,?),(?,?,?)".
         */
        private fun getUpsertRows(rowCount: Int, columnCount: Int): String =
            List(rowCount) { List(columnCount) { "?" }.joinToString(",", "(", ")") }
                .joinToString(",")

        /**
         * Every upsert column that is not a conflict column is overwritten from the rejected row.
         * For example, columns [key,data,meta] with conflict [key] give "ON CONFLICT (key) DO
         * UPDATE SET data = excluded.data,meta = excluded.meta".
         */
        private fun upsertConflictLine(
            upsertColumns: Array<String>,
            conflictColumns: Array<String>
        ): String {
            require(conflictColumns.isNotEmpty()) { "conflictColumns can't be empty array" }
            val columnsToUpdate: Set<String> = upsertColumns.subtract(conflictColumns.toSet())

            // An empty update set would produce "DO UPDATE SET" with nothing after it, so at least
            // one non-conflict column is required.
            require(columnsToUpdate.isNotEmpty()) {
                """Must specify extra column update beside conflictColumns.
                       columns: $upsertColumns; conflictColumns: $conflictColumns
                    """.trimIndent()
            }

            val updates = columnsToUpdate.joinToString(",") { "$it = excluded.$it" }
            return "ON CONFLICT (${conflictColumns.joinToString(",")}) DO UPDATE SET $updates"
        }

        private fun upsertIntoTable(tableName: String, upsertColumns: Array<String>) =
            "INSERT INTO $tableName (${upsertColumns.joinToString(",")}) VALUES "
    }

    private val scriptProvider =
        DbScriptLoader(context)
    /**
     * One writable connection per concurrency slot, all to the same database name, opened eagerly
     * when the repository is constructed.
     */
    private val dbList =
        Array(concurrencyThreshold) {
            DbOpenHelper(
                context,
                dbName,
                scriptProvider,
                password,
                resetSaltSpecName
            ).writableDatabase
        }
    private var dbIndex = 0

    /**
     * Synchronized so that concurrent jobs rotate through the pool. Because the index is
     * incremented before use, a pool of 8 hands out 1,2,…,7,0,1 and so on.
     */
    @Synchronized
    internal fun getNextDbToUse(): SQLiteDatabase {
        dbIndex = (dbIndex + 1).mod(dbList.size)
        return dbList[dbIndex]
    }

    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Holds jobs created but not yet started, in arrival order; spinUpJobs only ever looks at the
     * head.
     */
    private val pendingJobs = LinkedBlockingQueue<DbJob>()

    /**
     * These counters are incremented when spinUpJobs starts a job and decremented in that job's
     * completion handler.
     */
    private val runningQueryCount = AtomicInteger(0)
    private val runningBatchOperationCount = AtomicInteger(0)

    private fun doUpsertOperation(db: SQLiteDatabase, operation: SqliteOperation) {
        // Whether anything runs is decided by rows, while the statement itself is built from
        // upsertColumns and upsertRows.
        val originalRows = operation.rows ?: return
        if (originalRows.isEmpty()) return

        val conflictColumns = operation.conflictColumns
        require(!conflictColumns.isNullOrEmpty()) {
            "Upsert conflictColumns can't be null, and must contains the primary key column(s)."
        }

        val columns: Array<String> = operation.upsertColumns
        val rows = operation.upsertRows
        val columnCount = columns.size

        val insertLine = upsertIntoTable(operation.table, columns)
        val conflictLine = upsertConflictLine(columns, conflictColumns)

        // For example, 45 rows become statements of 20, 20 and 5 rows, all sharing the same insert
        // and conflict lines.
        if (rows.size <= UPSERT_CHUNK_SIZE) {
            upsertRows(db, rows, columnCount, insertLine, conflictLine)
        } else {
            rows.toList().chunked(UPSERT_CHUNK_SIZE).forEach {
                upsertRows(db, it.toTypedArray(), columnCount, insertLine, conflictLine)
            }
        }
    }

    private fun upsertRows(
        db: SQLiteDatabase,
        rows: Array<Array<String?>>,
        columnCount: Int,
        insertLine: String,
        conflictLine: String
    ) {
        val statement = "$insertLine ${getUpsertRows(rows.size, columnCount)} $conflictLine"
        // Values are flattened row by row, matching the order of the placeholder groups. A row of
        // the wrong width throws IllegalArgumentException, which batchOperations catches, so the
        // whole transaction is rolled back.
        val bindArgs =
            rows.flatMapIndexed { index, rowValues ->
                require(rowValues.size == columnCount) {
                    "The item count (${rowValues.size}) of $index" +
                        "th row mis-matches with column count ($columnCount)."
                }
                rowValues.toList()
            }

        db.execSQL(statement, bindArgs.toTypedArray())
    }

    private fun doDeleteOperation(db: SQLiteDatabase, operation: SqliteOperation) {
        val keys = operation.keys
        if (keys.isEmpty()) return

        val namespace: String? = operation.segment

        val tableName = operation.table
        // lds_internal has a namespace column.
        val filterNS = if (operation.table == "lds_internal") " namespace = ? AND" else ""
        val inClause = generateInIdsFilter(operation.keyColumn, keys.size)

        val statement = "DELETE FROM $tableName WHERE $filterNS $inClause"
        if (operation.table == "lds_internal") {
            val items = mutableListOf(namespace)
            items.addAll(keys)
            db.execSQL(statement, items.toTypedArray())
        } else {
            db.execSQL(statement, keys)
        }
    }

    /**
     * Compiles one UPDATE and reruns it for each entry in values. Each entry's value list must
     * follow the order of columns; its key is bound to the key column, and the segment is bound to
     * namespace.
     */
    private fun doUpdateOperation(db: SQLiteDatabase, operation: SqliteOperation) {
        val columns = operation.columns ?: return
        if (columns.isEmpty()) return
        val rows = operation.values ?: return
        if (rows.isEmpty()) return

        val namespace: String? = operation.segment
        // lds_internal has a namespace column
        val filterNS = operation.table == "lds_internal"

        val setClause = columns.joinToString(", ") { column -> "$column=?" }
        val tableName = operation.table
        val filter = operation.keyColumn

        val filterNSClause = if (filterNS) " AND namespace=?" else ""
        val updateQuery = "UPDATE $tableName SET $setClause WHERE $filter=?$filterNSClause"
        val stmt = db.compileStatement(updateQuery)
        try {

        rows.forEach { (entryKey, entryValue) ->
            val bindArgs: MutableList<String?> = mutableListOf()
            bindArgs.addAll(entryValue)
            bindArgs.add(entryKey) // add the row id to the end of the bindargs list
            if (filterNS) {
                // This throws NullPointerException when an lds_internal update has no segment,
                // failing the enclosing batch.
                bindArgs.add(namespace!!)
            }
            // Clearing the bindings stops values from the previous row carrying over into this
            // execution.
            stmt.clearBindings()
            bindArgs.forEachIndexed { index, arg -> DatabaseUtils.bindObjectToProgram(stmt, index + 1, arg) }

            stmt.execute()
        }
        } finally {
            // The compiled statement is released even when binding or execution throws.
            stmt.close()
        }
    }

    /**
     * Ends the transaction on [db], logging any exception instead of propagating it to the client.
     */
    private fun endTransactionSafely(db: SQLiteDatabase) {
        // Any exception from ending the transaction is logged rather than rethrown, so it cannot
        // replace the error already being reported.
        try {
            db.endTransaction()
        } catch (e: Exception) {
            Log.e(TAG, "Failed to perform sqlcipher db operation", e)
        }
    }

    @Synchronized
    private fun spinUpJobs() {
        if (runningBatchOperationCount.get() <= 0 && runningQueryCount.get() != concurrencyThreshold) {
            pendingJobs.peek()?.apply {
                if (isQuery) {
                    runningQueryCount.incrementAndGet()
                    pendingJobs.poll()?.job?.start()
                    spinUpJobs()
                } else if (runningQueryCount.get() == 0) {
                    runningBatchOperationCount.incrementAndGet()
                    pendingJobs.poll()?.job?.start()
                }
            }
        }
    }

    /**
     * All operations share one connection and one transaction; operation types other than UPDATE,
     * DELETE and UPSERT are ignored. onCompletion receives null on success or the exception's
     * stack trace text on failure.
     */
    override fun batchOperations(operations: Array<SqliteOperation>, onCompletion: (String?) -> Unit) {
        val job =
            coroutineScope.launch(start = CoroutineStart.LAZY) {
                suspendCoroutine<Any?> { continuation ->
                    val db = getNextDbToUse()
                    var resumed = false
                    var ended = false
                    try {
                        db.beginTransaction()
                        for (operation in operations) {
                            when (operation.type) {
                                SqliteOperationType.UPDATE -> doUpdateOperation(db, operation)
                                SqliteOperationType.DELETE -> doDeleteOperation(db, operation)
                                SqliteOperationType.UPSERT -> doUpsertOperation(db, operation)
                                else -> {}
                            }
                        }

                        db.setTransactionSuccessful()
                        // ended is set before endTransaction, so the finally block does not end
                        // the transaction a second time even if this call throws.
                        ended = true
                        db.endTransaction()
                        continuation.resume(null)
                        // resumed guards against resuming the continuation twice, for instance
                        // when onCompletion itself throws and control reaches the catch.
                        resumed = true
                        onCompletion(null)
                    } catch (e: Exception) {
                        if (!resumed) {
                            continuation.resume(null)
                        }
                        onCompletion(e.stackTraceToString())
                    } finally {
                        // If failure came before setTransactionSuccessful, ending the transaction
                        // here rolls back every operation in the batch.
                        if (!ended) endTransactionSafely(db)
                    }
                }
            }
        // The completion handler frees the batch slot and lets queued jobs start.
        job.invokeOnCompletion {
            runningBatchOperationCount.decrementAndGet()
            spinUpJobs()
        }
        // The job is queued before spinUpJobs, which starts it only if no query or other batch is
        // running.
        pendingJobs.add(DbJob(job, isQuery = false))
        spinUpJobs()
    }

    override fun close() {
        // Closes every pooled connection.
        dbList.forEach { it.close() }
    }

    override fun supportsBatchUpdates(): Boolean = true

    override suspend fun createIndex(indexName: String, objectName: String, fields: List<String>) =
        withContext(Dispatchers.IO) { DynamicIndexManager(this@ContactsRepository, instrumentedSession).createIndex(indexName, objectName, fields) }

    override suspend fun deleteIndex(indexName: String) =
        withContext(Dispatchers.IO) { DynamicIndexManager(this@ContactsRepository, instrumentedSession).deleteIndex(indexName) }

    override suspend fun listIndexes() =
        withContext(Dispatchers.IO) { DynamicIndexManager(this@ContactsRepository, instrumentedSession).listIndexes() }

    override fun query(sql: String, params: Array<Item>, onResult: (SqliteResult) -> Unit, onError: (String?) -> Unit) {
        val job =
            coroutineScope.launch(start = CoroutineStart.LAZY) {
                suspendCoroutine<Any?> { continuation ->
                    var resumed = false

                    // Each attempt takes the next connection in rotation, so a retry may run on a
                    // different connection.
                    fun executeQuery(useLargerCursorWindow: Boolean) {
                        val sqlArgs = params.map { it.value }.toTypedArray()

                        RawQueryExecutor.lsdkRawQuery(getNextDbToUse(), sql, *sqlArgs).use { cursor ->
                            if (useLargerCursorWindow && cursor is AbstractWindowedCursor) {
                                // 60 MB cursor window
                                cursor.window = CursorWindow(null, 62914560L)
                            }
                            // Rows are copied out before onResult, and the cursor is closed by use
                            // only after onResult returns.
                            val array = convertCursorRowsToKVMap(cursor)
                            continuation.resume(null)
                            resumed = true

                            onResult(SqliteResult(cursor.columnNames, array))
                        }
                    }

                    fun handleError(e: Exception) {
                        if (!resumed) {
                            continuation.resume(null)
                        }
                        onError(e.stackTraceToString())
                    }

                    // Only a SQLiteException triggers one retry with the enlarged cursor window.
                    // Any other exception, or a failure of the retry, goes straight to onError
                    // with its stack trace text.
                    try {
                        executeQuery(false)
                    } catch (e: SQLiteException) {
                        Log.e(TAG, "Failed to perform sqlcipher raw query.  Running again with larger cursor window", e)
                        try {
                            executeQuery(true)
                        } catch (e2: Exception) {
                            Log.e(TAG, "Failed to perform sqlcipher raw query with larger cursor window.  Failing", e2)
                            handleError(e2)
                        }
                    } catch (e: Exception) {
                        Log.e(TAG, "Failed to perform sqlcipher raw query.", e)
                        handleError(e)
                    }
                }
            }
        // The completion handler frees the query slot, which may let a waiting batch or further
        // queries start.
        job.invokeOnCompletion {
            runningQueryCount.decrementAndGet()
            spinUpJobs()
        }
        pendingJobs.add(DbJob(job, isQuery = true))
        spinUpJobs()
    }
}
