/*
 * Suspending hook that takes an Utterance and returns the Utterance to send in its place, which
 * may be the same object.
 */
package com.salesforce.android.agentforceservice

import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage
import ixnolio.events.Utterance

@IgnoreForGeneratedCodeCoverage
interface IxnolioDelegate {
    suspend fun modifyUtteranceBeforeSending(ixnolioUtterance: Utterance): Utterance
}
