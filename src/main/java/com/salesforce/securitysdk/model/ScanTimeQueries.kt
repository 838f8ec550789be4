/*
 * Declares the SQLDelight queries over scan time rows, keyed by scan type: look up, update, insert
 * and clear all.
 */
package com.salesforce.securitysdk.model

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

internal interface ScanTimeQueries : Transacter {
    /**
     * This variant builds any result type from the row's three columns through the mapper.
     */
    fun <T : kotlin.Any> findTime(scanType: String, mapper: (id: Long, scanType: String, scanTime: Long) -> T): Query<T>
    fun findTime(scanType: String): Query<ScanTime>
    fun updateTime(scanTime: Long, scanType: String)
    fun removeAll()
    fun insert(scanType: String, scanTime: Long)
}
