/*
 * Creates, drops and lists database indexes by running SQL built by IndexSql against the
 * ContactsRepository, pairing each create or drop with a statement on a tracking table.
 * Construction starts that table's setup in a coroutine without waiting for it. Every operation
 * goes through execute, which turns the callback-based query into a suspend call. Public
 * operations report a duration, or a failure flag, to optional instrumentation and then rethrow
 * any error.
 */
package com.salesforce.nimbus.plugins.lds.store

import coroutines.CoroutineLauncher
import com.salesforce.lmr.observability.interfaces.Instrumentation
import com.salesforce.lmr.observability.interfaces.InstrumentedSession
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class DynamicIndexManager(
    private val store: ContactsRepository,
    session: InstrumentedSession? = null,
) {
    /**
     * This is null when no session is supplied, and because every trackValue call uses ?., metrics
     * are then skipped without error.
     */
    private val instrumentation: Instrumentation? = session?.getInstrumentation(this::class.java.simpleName)

    init {
        CoroutineLauncher.launch { setupTrackingTableIfNeeded() }
    }

    /**
     * Suspends until the store invokes a callback: success resumes with the rows, which may be
     * null, and the error callback resumes with an IndexQueryException. If query itself throws
     * synchronously, that exception is passed on unwrapped.
     */
    private suspend fun execute(sql: String): Array<Array<String?>>? =
        suspendCoroutine { continuation ->
            try {
                store.query(
                    sql,
                    emptyArray(),
                    { rows -> continuation.resume(rows.rows) },
                    { error ->
                        continuation.resumeWithException(
                            DynamicIndexException.IndexQueryException(error),
                        )
                    },
                )
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }

    private suspend fun setupTrackingTableIfNeeded() {
        try {
            // Any failure, including the IndexQueryException from execute, is wrapped again as
            // IndexOperationException with the original as its cause.
            execute(IndexSql().trackingTableSQL)
        } catch (e: Exception) {
            throw DynamicIndexException.IndexOperationException(cause = e)
        }
    }

    suspend fun createIndex(
        indexName: String,
        tableName: String,
        fields: List<String>,
    ) {
        // This check runs before timing starts, so an empty field list throws without recording
        // any metric.
        if (fields.isEmpty()) {
            throw DynamicIndexException.EmptyIndexFieldsException()
        }
        val start = System.currentTimeMillis()
        try {
            val indexSql = IndexSql()
            val indexSQL = indexSql.indexSQL(indexName, tableName, fields)
            val insertTrackingSQL = indexSql.insertTrackingSQL(indexName, tableName, fields)
            // The tracking insert runs only after the index statement succeeds, because a failure
            // here jumps straight to the catch.
            execute(indexSQL)
            execute(insertTrackingSQL)
            val endTime = System.currentTimeMillis()
            val duration = endTime - start
            // The value is wall-clock milliseconds; for example, a start of 1000 and an end of
            // 1250 report 250.0. The flag is false here and true in the catch.
            instrumentation?.trackValue(
                "CreateIndex",
                duration.toDouble(),
                false,
                listOf()
            )
        } catch (e: Exception) {
            // A failure is reported as a zero value with the flag set, and the original exception
            // is rethrown unchanged.
            instrumentation?.trackValue("CreateIndex", 0.0, true, emptyList())
            throw e
        }
    }

    suspend fun deleteIndex(indexName: String) {
        val start = System.currentTimeMillis()
        try {
            val indexSql = IndexSql()
            val dropIndexSQL = indexSql.dropIndexSQL(indexName)
            val deleteTrackingSQL = indexSql.deleteTrackingSQL(indexName)
            // The tracking delete runs only if the drop succeeds.
            execute(dropIndexSQL)
            execute(deleteTrackingSQL)
            val endTime = System.currentTimeMillis()
            val duration = endTime - start
            instrumentation?.trackValue(
                "DeleteIndex",
                duration,
                false,
                listOf()
            )
        } catch (e: Exception) {
            instrumentation?.trackValue("DeleteIndex", 0, true, emptyList())
            throw e
        }
    }

    suspend fun listIndexes(): List<String> {
        val start = System.currentTimeMillis()
        return try {
            val result = execute(IndexSql().listIndexesSQL)
            // First column of each row holds the index name; a missing result yields no indexes.
            val indexes = result?.mapNotNull { it.getOrNull(0) } ?: emptyList()
            val endTime = System.currentTimeMillis()
            val duration = endTime - start
            instrumentation?.trackValue("ListIndexes", duration, false, emptyList())
            indexes
        } catch (e: Exception) {
            // The same failure pattern applies here: a zero value, the flag set to true, then a
            // rethrow.
            instrumentation?.trackValue("ListIndexes", 0, true, emptyList())
            throw e
        }
    }
}
