/*
 * Reads user references as SQLDelight queries, either mapped by the caller or as UserReference,
 * and adds or removes them by userId; Transacter lets calls run in one transaction.
 */
package com.salesforce.securitysdk.model

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface UserReferenceQueries : Transacter {
    fun <T : Any> selectAll(mapper: (
        id: Long,
        userId: String
    ) -> T): Query<T>

    fun selectAll(): Query<UserReference>

    fun add(userId: String)

    fun remove(userId: String)

    fun removeAll()
}
