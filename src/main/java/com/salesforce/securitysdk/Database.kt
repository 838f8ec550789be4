/*
 * Bundles one query object for each stored record type (audit events, grace times, scan status,
 * policies, scan times and user references) behind a Transacter. Callers can run several of these
 * queries' writes inside one transaction block.
 */
package com.salesforce.securitysdk

import com.salesforce.securitysdk.model.AuditEventQueries
import com.salesforce.securitysdk.model.GraceTimeQueries
import com.salesforce.securitysdk.model.LookoutStatusQueries
import com.salesforce.securitysdk.model.PoliciesQueries
import com.salesforce.securitysdk.model.ScanTimeQueries
import com.salesforce.securitysdk.model.UserReferenceQueries
import com.squareup.sqldelight.Transacter

internal interface Database: Transacter {

  val auditEventQueries: AuditEventQueries

  val graceTimeQueries: GraceTimeQueries

  val lookoutStatusQueries: LookoutStatusQueries

  val policiesQueries: PoliciesQueries

  val scanTimeQueries: ScanTimeQueries

  val userReferenceQueries: UserReferenceQueries

  companion object

}
