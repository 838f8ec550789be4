/*
 * Policy JSON storage: select through a mapper or as Policies, insert text, and remove with no
 * key.
 */
package com.salesforce.securitysdk.model

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

internal interface PoliciesQueries: Transacter {

  fun <T : Any> select(mapper: (id: Long, json: String) -> T): Query<T>

  fun select(): Query<Policies>

  fun insert(json: String)

  fun remove()

}
