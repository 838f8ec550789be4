/*
 * Reads the primary model name from a prompt template and writes it into a shared reference,
 * logging rather than throwing on any failure.
 */
package ai.feedback

import com.salesforce.android.aiservice.models.PromptRecordField
import com.salesforce.android.aiservice.models.PromptTemplateResponse
import com.salesforce.android.aiservice.service.AIServiceRequesting
import kotlin.jvm.internal.Ref

@Suppress("CAST_NULLABLE_TO_NON_NULLABLE_TYPE")
suspend fun fetchModelName(
    requesting: AIServiceRequesting?,
    modelNameRef: Ref.ObjectRef<String>,
    controller: FieldGenerationFragment
) {
    // Any failure, including a null reaching the final String cast, leaves modelNameRef unchanged.
    try {
        val promptTemplateResponse =
            requesting?.getPromptTemplate()
        val childRelationships =
            promptTemplateResponse?.childRelationships
        // Only the first entry under "GenAiPromptTemplateVersions" is used; an empty list makes
        // first() throw, which the catch logs.
        val versions =
            childRelationships?.get(
                "GenAiPromptTemplateVersions"
            ) as List<*>?
        val selectedVersion =
            versions?.first()
                    as PromptTemplateResponse?
        val primaryModelField =
            selectedVersion?.fields?.get(
                "PrimaryModel"
            ) as PromptRecordField?
        modelNameRef.element = primaryModelField?.value as String
    } catch (e: Throwable) {
        controller.platformApi?.logger?.e(
            "Failed getting model API name from prompt template",
            e
        )
    }
}
