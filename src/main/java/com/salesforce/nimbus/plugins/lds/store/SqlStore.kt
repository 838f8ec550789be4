package com.salesforce.nimbus.plugins.lds.store

/**
 * Provides SQL based access to [Store]
 *
 */
public interface SqlStore : Store {
    /**
     * This method performs a single ps query
     *
     * @param sql SQL query to be executed
     * @param params [Array] of [Item] items to be bound to the query
     * @param onResult callback that gets called with the [SqliteResult] after the query was executed
     * @param onError callback that gets called when an error occurs and the query couldn't be executed
     */
    public fun query(
        sql: String,
        params: Array<Item>,
        onResult: (SqliteResult) -> Unit,
        onError: (String?) -> Unit
    )

    /**
     * This method performs a batch of queries or updates
     *
     * @param operations [Array] of [SqliteOperation] to be executed
     * @param onCompletion callback to get called after the execution with the result String
     */
    public fun batchOperations(operations: Array<SqliteOperation>, onCompletion: (String?) -> Unit)

    /**
     * Whether this store supports batched update operations.
     */
    public fun supportsBatchUpdates(): Boolean

    /**
     * Create a soup index
     *
     */
    public suspend fun createIndex(
        indexName: String,
        objectName: String,
        fields: List<String>
    )

    /**
     * Delete a soup index
     *
     */
    public suspend fun deleteIndex(indexName: String)

    /**
     * Get all soup indexes
     *
     */
    public suspend fun listIndexes(): List<String>
}
