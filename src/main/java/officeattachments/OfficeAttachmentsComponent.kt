package officeattachments

import dagger.Component

/**
 * The component of the office attachments feature, built by the app controller at start.
 */
@Component(modules = [ProvidersModule::class])
interface OfficeAttachmentsComponent
