package officeattachments

/**
 * Holds the office attachments feature's component, set by the app controller at start.
 */
object OfficeAttachmentsComponentHolder {
    lateinit var component: OfficeAttachmentsComponent
}
