/*
 * Declares a SQLDelight database that exposes one query group each for certificate pins, grace
 * time, policies, policy results, Promon status, scan time and security status. Because it is a
 * Transacter, work across these groups can run in one transaction. The empty companion object lets
 * extension members be declared on Database itself.
 */
package com.salesforce.security.core

import com.salesforce.security.core.model.CertPinQueries
import com.salesforce.security.core.model.GraceTimeQueries
import com.salesforce.security.core.model.PoliciesQueries
import com.salesforce.security.core.model.PolicyResultQueries
import com.salesforce.security.core.model.PromonStatusQueries
import com.salesforce.security.core.model.ScanTimeQueries
import com.salesforce.security.core.model.SecurityStatusQueries
import com.squareup.sqldelight.Transacter

interface Database: Transacter {

    companion object

    val certPinQueries: CertPinQueries

    val graceTimeQueries: GraceTimeQueries

    val policiesQueries: PoliciesQueries

    val policyResultQueries: PolicyResultQueries

    val promonStatusQueries: PromonStatusQueries

    val scanTimeQueries: ScanTimeQueries

    val securityStatusQueries: SecurityStatusQueries
}
