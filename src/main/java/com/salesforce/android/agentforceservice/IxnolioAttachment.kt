/*
 * Describes an attachment by its source data, an optional MIME type and a FileType. AttachmentData
 * holds an optional Uri and an optional id, both null by default, so either one, both or neither
 * may be set.
 */
package com.salesforce.android.agentforceservice

import android.net.Uri
import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage
import ixnolio.events.FileType

@IgnoreForGeneratedCodeCoverage
public interface IxnolioAttachment {
    public val attachmentData: AttachmentData
    public val mimeType: String?
    public fun attachmentType(): FileType

    public data class AttachmentData(
        public val sourceUri: Uri? = null,
        public val sourceId: String? = null
    )
}
