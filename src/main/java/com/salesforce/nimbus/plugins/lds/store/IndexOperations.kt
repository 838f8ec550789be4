package com.salesforce.nimbus.plugins.lds.store

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The index operations below only switch to the IO dispatcher and do no work.
suspend fun SqlStore.createIndex(indexName: String, objectName: String, fields: List<String>) {
    withContext(Dispatchers.IO) {
    }
}

suspend fun SqlStore.deleteIndex(indexName: String) {
    withContext(Dispatchers.IO) {
    }
}

/**
 * Always returns an empty list.
 */
suspend fun SqlStore.listIndexes(): List<String> {
    return withContext(Dispatchers.IO) {
        listOf<String>()
    }
}

/**
 * Always reports batch update support regardless of store state.
 */
fun SqlStore.supportsBatchUpdates() : Boolean {
    return true
}
