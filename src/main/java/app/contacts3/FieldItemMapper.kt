/*
 * Consumes the result of a compact-layout load. On success it reads the cached
 * entity-to-name-field mapping, drops HTML-formatted fields and derives an API name for each
 * field. It then hands callback a success list of CompactField, or a failure when no layout
 * arrived. Reference fields resolve past their raw value only when the qualified-name entry is
 * already cached.
 */
package app.contacts3

import app.sort.CompactField
import com.salesforce.contacts.model.CompactLayout
import com.salesforce.contacts.model.QualifiedApiNameMapping
import kotlinx.serialization.builtins.ListSerializer
import org.json.JSONObject

/**
 * Turns a compact layout into display fields, resolving reference fields
 * to their name fields through the cached qualified API names.
 */
class FieldItemMapper(
    val repository: ContactLayoutRepository,
    val callback: (Any?) -> Unit
) : (Result<CompactLayout>) -> Unit {

    override fun invoke(layout: Result<CompactLayout>) {
        // The incoming error is not forwarded; the else branch builds a new Throwable.
        val repo = layout.getOrNull()

        if (repo != null) {

            // Reads key "Contact_Qualified_Name_Key"; the bytes must be a JSON object with a
            // "records" array, and a missing cache or entry gives an empty map.
            val qualifiedApiNameList =
                repository.cache?.load(
                    repository.cacheKey(
                        "%s_Qualified_Name_Key"
                    )
                )?.let { mapping ->

                    val json =
                        JSONObject(String(mapping, Charsets.UTF_8))

                    repository.json.decodeFromString(ListSerializer(QualifiedApiNameMapping.serializer()),
                        json.get("records").toString()
                                                    ).associate {
                                                                    // Keyed by entity, for example Account to its name
                                                                    // field Name; a later duplicate entity overwrites an
                                                                    // earlier one.
                                                                    it.entityType to it.qualifiedApiName
                                                                }

                } ?: emptyMap()


            val filteredFields =
                repo.fieldItems.filter {
                    // Only the first layout component is inspected, so it must exist; fields
                    // without details are kept.
                    it.layoutComponents[0]
                    .details
                    ?.htmlFormatted != true
            }

            val compactFields =
                filteredFields.map { item ->

                    val cell =
                        item.layoutComponents[0]

                    val details =
                        cell.details

                    val dependentEntityApiName =
                        cell.value

                    val lookupEntityApiName =
                        details?.referenceTo?.getOrNull(0)

                    // These three resolve through their relationship's Name field regardless of
                    // the cached mapping.
                    val isLookup =
                        dependentEntityApiName.contentEquals("WhatId") ||
                                dependentEntityApiName.contentEquals("WhoId") ||
                                dependentEntityApiName.contentEquals("OwnerId")

                    // Branches are tried in order: relationshipName "Account", referenceTo
                    // ["Account"] and a mapping of Account to Name give "Account.Name"; without a
                    // mapping entry the raw value, say "AccountId", is used.
                    val apiName =
                        when {
                            isLookup && details != null ->
                                details.relationshipName + ".Name"
                            details?.type == "reference" &&
                                    !details.relationshipName.isNullOrEmpty() &&
                                    !qualifiedApiNameList[lookupEntityApiName].isNullOrEmpty() ->
                                details.relationshipName + "." + qualifiedApiNameList[lookupEntityApiName]
                            // Address components are joined with dots, e.g.
                            // "MailingStreet.MailingCity"; null components throw
                            // IllegalArgumentException.
                            details?.type == "address" ->
                                requireNotNull(cell.components).joinToString(".", transform = ComponentValueSelector)
                            else ->
                                cell.value
                        }

                    // Fields without details get an empty type.
                    CompactField(
                        apiName = apiName,
                        type = item.layoutComponents[0].details?.type ?: "",
                        label = item.label
                    )
                }

            callback(Result.success(compactFields))

        } else {
            callback(
                Result.failure<List<CompactField>>(Throwable())
            )
        }
    }
}
