package com.salesforce.android.agentforceservice

import ixnolio.events.FileType

/**
 * Data class representing an image attachment.
 *
 * @property attachmentData The data of the attachment
 * @property mimeType The type of the file as a MIME String, if known
 * @see IxnolioAttachment
 */
public data class ImageAttachment public constructor(
    public override val attachmentData: IxnolioAttachment.AttachmentData,
    public override val mimeType: String?,
) : IxnolioAttachment {
    /**
     * Always Image, whatever mimeType holds, including null.
     */
    override fun attachmentType(): FileType = FileType.Image

    /**
     * Prints an Image label rather than the generated data-class name.
     */
    override fun toString(): String = "Image(attachmentData=$attachmentData, mimeType=$mimeType)"
}
