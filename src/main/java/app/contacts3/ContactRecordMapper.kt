/*
 * Maps ListRecord results onto ContactRecord objects. Fixed fields are read by API name, and phone
 * fields pass through ContactHelpers.extractPhoneNumber. Each compact-layout and search-layout
 * field is copied into the record's maps, keyed by its API name, with null becoming an empty
 * string.
 */
package app.contacts3

import com.salesforce.contacts.model.ContactRecord
import com.salesforce.contacts.model.ListRecord
import kotlinx.serialization.json.Json
import app.contacts2.ContactHelpers
import app.sort.CompactField

object ContactRecordMapper {
    /**
     * Unknown keys are ignored so extra response fields don't break decoding; ContactDetailLoader
     * also decodes with this instance.
     */
    val json = Json { ignoreUnknownKeys = true }

    fun toContactRecords(
        resultList: List<ListRecord>,
        fieldMappings: List<CompactField>,
        searchFields: List<String>
    ): ArrayList<ContactRecord> {
        // The list is sized to the input, and output order matches resultList.
        val contacts = ArrayList<ContactRecord>(resultList.size)

        for (item in resultList) {
            val contact = ContactRecord(
                recordId = item.id,
                name = item.resolveFieldValue("Name"),
                accountName = item.resolveFieldValue("Account.Name"),
                phone = ContactHelpers.extractPhoneNumber(item.resolveFieldValue("Phone")),
                mobilePhone = ContactHelpers.extractPhoneNumber(item.resolveFieldValue("MobilePhone")),
                homePhone = ContactHelpers.extractPhoneNumber(item.resolveFieldValue("HomePhone")),
                otherPhone = ContactHelpers.extractPhoneNumber(item.resolveFieldValue("OtherPhone")),
                assistantPhone = ContactHelpers.extractPhoneNumber(item.resolveFieldValue("AssistantPhone")),
                email = item.resolveFieldValue("Email"),
                title = item.resolveFieldValue("Title"),
                lastModifiedDate = item.resolveFieldValue("LastModifiedDate"),
                lastViewedDate = item.resolveFieldValue("LastViewedDate")
            )

            // Both maps are cast to MutableMap and written in place, so the record's maps must be
            // mutable at runtime.
            for (layoutField in fieldMappings) {
                val fieldKey = layoutField.apiName
                val formatted = if (layoutField.type == "address") {
                    // Address fields list their parts separated by "."; join them into a postal address
                    val addressBuilder = StringBuilder()
                    // Parts are appended in apiName order. Null or empty values are skipped, and
                    // parts matching no case are dropped. Street, City, State, PostalCode and
                    // Country holding 1 Main St, Springfield, IL, 62701 and USA give "1 Main
                    // St\nSpringfield, IL 62701\nUSA".
                    for (part in layoutField.apiName.split(".")) {
                        val value = item.resolveFieldValue(part)
                        if (value.isNullOrEmpty()) continue
                        // The checks run in this order, so a part containing Street and another
                        // keyword is treated as street.
                        if (part.contains("Street")) {
                            addressBuilder.append(value)
                        } else if (part.contains("City") || part.contains("Country")) {
                            addressBuilder.append('\n').append(value)
                        } else if (part.contains("State")) {
                            addressBuilder.append(", $value")
                        } else if (part.contains("PostalCode")) {
                            addressBuilder.append(" $value")
                        }
                    }
                    addressBuilder.toString()
                } else {
                    item.resolveFieldValue(layoutField.apiName) ?: ""
                }
                (contact.fieldsInCompactLayout as MutableMap<String, String?>)[fieldKey] = formatted
            }

            for (searchField in searchFields) {
                val value = item.resolveFieldValue(searchField) ?: ""
                (contact.fieldsInSearchLayout as MutableMap<String, String?>)[searchField] = value
            }

            contacts.add(contact)
        }

        return contacts
    }
}
