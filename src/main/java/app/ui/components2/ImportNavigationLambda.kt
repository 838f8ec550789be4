/*
 * Builds click handlers for a recent import. One opens the imported record, and the other opens a
 * create-Contact form prefilled from the imported contact. Each returns a lambda that does nothing
 * until invoked. Invoking does nothing when api or its navigation is null.
 */
package app.ui.components2

import com.salesforce.android.salescloudmobile.model.RecentImport
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import destinations.ActionDestination
import destinations.NavigationTarget

/**
 * The target is built at invocation time from the record's id and apiName. An empty id skips
 * navigation, so a record without an id never opens.
 */
fun ImportNavigationLambda(
    recent: RecentImport,
    api: PlatformAPI?
): () -> Unit = {
    val target = NavigationTarget(recent.record.id, recent.record.apiName)
    if (recent.record.id.isNotEmpty()) {
        api?.navigation?.goto(target)
    }
}

/** The imported contact of a recent import, under the name the form below reads it by. */
private val RecentImport.contact get() = importedRecord

/**
 * Contact fields are read when the lambda runs, not when it is created. Null fields are dropped
 * from defaultFieldValues, so a contact with only FirstName and Email set gives a two-entry map.
 * The action always names entityApiName "Contact" and sets removeAnimations to true.
 */
fun CreateContactLambda(
    api: PlatformAPI?,
    recent: RecentImport
): () -> Unit = {
    val action = ActionDestination(
        pathType = "force:createRecord",
        parameters = mapOf(
            "entityApiName" to "Contact",
            "defaultFieldValues" to mapOf(
                "FirstName" to recent.contact.firstName,
                "LastName" to recent.contact.lastName,
                "Salutation" to recent.contact.salutation,
                "Phone" to recent.contact.phone,
                "MobilePhone" to recent.contact.mobilePhone,
                "HomePhone" to recent.contact.homePhone,
                "AssistantPhone" to recent.contact.assistantPhone,
                "OtherPhone" to recent.contact.otherPhone,
                "Fax" to recent.contact.fax,
                "Email" to recent.contact.email,
                "Title" to recent.contact.title,
                "MailingStreet" to recent.contact.mailingStreet,
                "MailingCity" to recent.contact.mailingCity,
                "MailingState" to recent.contact.mailingState,
                "MailingPostalCode" to recent.contact.mailingPostalCode,
                "MailingCountry" to recent.contact.mailingCountry,
                "OtherStreet" to recent.contact.otherStreet,
                "OtherCity" to recent.contact.otherCity,
                "OtherState" to recent.contact.otherState,
                "OtherPostalCode" to recent.contact.otherPostalCode,
                "OtherCountry" to recent.contact.otherCountry
            ).filterValues { it != null }, // Only fields that have a value
            "removeAnimations" to true
        )
    )
    api?.navigation?.goto(action)
}
