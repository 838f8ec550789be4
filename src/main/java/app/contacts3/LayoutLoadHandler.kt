/*
 * Handles the raw compact-layout response. It caches the bytes, parses the layout and collects
 * referenced entities whose name field must be looked up. If there are any, it queries
 * FieldDefinition and passes the mapper call along with that request. Otherwise the mapper runs at
 * once; a missing response sends the mapper a failure.
 */
package app.contacts3

import app.contacts2.NetworkHelper
import copilot.ui2.DispatchLambda
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class LayoutLoadHandler(
    val mapper: FieldItemMapper,
    val repository: ContactLayoutRepository
) : (ByteArray?, Throwable?) -> Unit {

    override fun invoke(response: ByteArray?, error: Throwable?) {
        if (response != null) {

            // Persist layout cache
            repository.cache?.save(
                response,
                repository.cacheKey("%s_Compact_Layout_Key")
            )

            // The response is saved before parsing, so it stays cached even if parsing throws.
            val repo = repository.parseLayout(response)

            // Ignores its Boolean; the mapper always receives success with the parsed layout.
            val onFieldsResolved: (Boolean) -> Unit = { succeeded ->
                mapper(Result.success(repo))
            }

            // Collect potential reference fields
            val referenceFields =
                repo.fieldItems.mapNotNull { item ->

                    val layoutCell =
                        item
                            .layoutComponents[0]

                    val details =
                        layoutCell.details

                    val lookupEntityApiName =
                        details
                            ?.referenceTo
                            ?.getOrNull(0)

                    val dependentEntityApiName =
                        item.layoutComponents[0].value

                    // Matches the mapper's reference branch; WhatId, WhoId and OwnerId are left
                    // out because the mapper resolves them through .Name without the mapping.
                    if (
                        "reference" == details?.type &&
                        !lookupEntityApiName.isNullOrEmpty() &&
                        !dependentEntityApiName.contentEquals("WhatId") &&
                        !dependentEntityApiName.contentEquals("WhoId") &&
                        !dependentEntityApiName.contentEquals("OwnerId")
                    ) {
                        lookupEntityApiName
                    } else {
                        null
                    }
                }

            // Entities ["Account", "Case"] produce IN ('Account', 'Case'); duplicates stay as
            // repeated entries.
            if (referenceFields.isNotEmpty()) {

                val query =
                    "/services/data/v53.0/query?q=" +
                    URLEncoder.encode(
                        "SELECT EntityDefinition.QualifiedApiName, QualifiedApiName, IsNameField FROM FieldDefinition WHERE EntityDefinition.QualifiedApiName IN (%s) AND IsNameField = true".format(
                                                                                                                                                                                                   referenceFields.joinToString(transform = SingleQuoter)
                                                                                                                                                                                                           ),
                        StandardCharsets.UTF_8.name()
                    )

                // The whole SOQL text is URL-encoded; onFieldsResolved and the repository go with
                // the request inside DispatchLambda.
                NetworkHelper.performGet(
                    repository.api,
                    query,
                    DispatchLambda(4, onFieldsResolved, repository)
                )

            } else {

                // No lookup is needed, so the mapper uses whatever mapping is already cached.
                onFieldsResolved(true)
            }

        } else {
            // A null error still yields a failure, built from a new Throwable.
            mapper(
                Result.failure(
                    error ?: Throwable()
                )
            )
        }
    }
}
