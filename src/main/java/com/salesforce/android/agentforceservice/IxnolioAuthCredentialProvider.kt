/*
 * Supplies AuthCredentials through a single read-only property, which an implementation may hold
 * fixed or compute on each read.
 */
package com.salesforce.android.agentforceservice

import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage
import ixnolio.events.AuthCredentials

@IgnoreForGeneratedCodeCoverage
interface IxnolioAuthCredentialProvider {
    val authCredentials: AuthCredentials
}
