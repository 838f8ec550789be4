/*
 * Reads a scanned image from its uri and runs text recognition through the extractor. When the
 * text is readable, its entity annotations become contact field values, and the code navigates to
 * create a Contact record prefilled with them. Blank or missing text and any ordinary failure log
 * the same localized failure message.
 */
package app.contacts

import android.content.Context
import app.R
import app.scanresult.ScannedImage
import com.google.mlkit.vision.common.InputImage
import navigation.ActionDestination
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun recognizeText(
    context: Context,
    data: ScannedImage,
    extractor: ContactExtractor
) {
    try {
        val image = InputImage.fromFilePath(context, data.uri)
        val entities = extractor.submitRequest(image)
        when {
            // A null result and whitespace-only text are treated alike as a failed recognition.
            entities == null || entities.text.isBlank() -> context.getString(R.string.demo_text_recognition_fail).also(extractor::logError)
            else -> {
                val annotations = extractor.extractEntityAnnotations(entities)
                val contacts = ContactExtractor.extractContacts(entities, annotations)
                val destination = ActionDestination("force:createRecordWithRecordTypeCheck", mapOf(
                    "entityApiName" to "Contact",
                    "defaultFieldValues" to contacts,
                    "removeAnimations" to true,
                ))
                extractor.api.navigation?.goto(destination)
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation is not swallowed by the general catch below.
        throw e
    } catch (e: Exception) {
        context.getString(R.string.demo_text_recognition_fail).also(extractor::logError)
    }
}
