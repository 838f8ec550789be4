/*
 * Declares the SQLDelight queries for stored certificate pins, where each row belongs to a session
 * and URL and carries a hash list and cert type. Writes go through insert and the remove calls,
 * and reads return Query objects. Through Transacter, callers can group these calls into one
 * transaction.
 */
package com.salesforce.security.core.model

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface CertPinQueries : Transacter {
  fun insert(sessionId: String, url: String, isSubdomain: Boolean, hash: String, certType: String)

  fun removeAll()

  fun removeBySession(sessionId: String)

  fun removeURLFromSession(sessionId: String, url: String)

  fun removeByType(certType: String)

  /**
   * The mapper gets one row's six columns and builds the result. The overload without a mapper
   * returns CertPin rows instead.
   */
  fun <T : Any> listCertsBySession(sessionId: String, mapper: (id: Long, session_id: String, url: String, subdomainIncluded: Boolean, hash_list: String, cert_type: String) -> T): Query<T>

  fun listCertsBySession(sessionId: String): Query<CertPin>

  fun <T : Any> listCertsForURL(sessionId: String, url: String, mapper: (id: Long, session_id: String, url: String, subdomainIncluded: Boolean, hash_list: String, cert_type: String) -> T): Query<T>

  fun listCertsForURL(sessionId: String, url: String): Query<CertPin>
}
