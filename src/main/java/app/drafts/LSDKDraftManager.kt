/*
 * Wraps a DraftManager by delegation, adding a queueStarted flag that DraftSyncer reads.
 */
package app.drafts

import com.salesforce.nimbus.plugins.lds.drafts.DraftManager

class LSDKDraftManager(private val delegate: DraftManager) : DraftManager by delegate {
    internal var queueStarted = false
}
