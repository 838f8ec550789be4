/*
 * Runs one scan request as a chain of asynchronous steps that share this instance's state. scan
 * stores the options and callback, checks enablement and then, by image source, either decodes the
 * given base64 images or gets one picture from the camera or photo library after a permission
 * request. Each image passes through pendingImages and recognizeNext. Text recognition and the
 * optional model download and entity annotation continue in the companion's static handlers, which
 * end in onDocumentScanned, and that call starts the next image. respond is the single exit: it
 * answers the stored callback at most once and empties the queue and the collected documents.
 */
package com.salesforce.nimbus.plugin.documentscanner

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import app.enablement.EnablementCheckResult
import app.enablement.LogLevel
import app.enablement.checkEnablement
import app.errors2.BoundMethod2
import app.errors2.MethodBinding
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.nl.entityextraction.EntityAnnotation
import com.google.mlkit.nl.entityextraction.EntityExtraction
import com.google.mlkit.nl.entityextraction.EntityExtractor
import com.google.mlkit.nl.entityextraction.EntityExtractorOptions
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.salesforce.nimbus.BindablePlugin
import com.salesforce.nimbus.platform.NimbusLogger
import com.salesforce.nimbus.platform.NimbusNativeService
import kotlin.jvm.internal.Ref

/**
 * Scans documents for web apps: takes a picture with the camera, picks one from the photo library
 * or decodes the images it is given, recognizes their text and, when asked, the entities in it
 * (addresses, dates, phone numbers, ...).
 *
 * One scan runs at a time; a new scan replaces the callback of the one before.
 */
class DocumentScanner(context: Context, override var loggerDelegate: NimbusLogger?) :
    BindablePlugin, NimbusNativeService, DocumentScannerInterface {

    /**
     * The handlers receive the scanner as a parameter, so the listener objects built here can
     * reach back into the one instance that owns the request.
     */
    companion object {
        /**
         * Used both as the task name for enablement and task logging and as the label carried
         * through the handlers into the log line of each scanned document.
         */
        const val SCAN_TASK_NAME = "Scan"

        /**
         * Text was recognized in [bitmap]: builds its document and, when entities are wanted,
         * extracts them before the document is kept.
         */
        @JvmStatic
        fun onTextRecognized(scanner: DocumentScanner, label: String, bitmap: Bitmap, text: Text) {
            // options is null when scan was called without options: then no image bytes are
            // returned and no entities are extracted.
            val options = scanner.options
            // The base64 image is attached only when returnImageBytes is exactly true; null or
            // false leaves it null.
            val imageBytes = if (options?.returnImageBytes == true) BitmapUtils.bitmapToBase64(bitmap) else null
            // Entities start empty and are filled in by handleListResult only when extraction is
            // asked for.
            val document = Document(imageBytes, text.text, text.textBlocks.map { it.toTextBlock() }.toTypedArray(), emptyArray())
            // Without extraction the document is complete now, and the scan moves on to the next
            // pending image.
            if (options?.extractEntities != true) {
                scanner.onDocumentScanned(label, document)
                return
            }
            // The document is carried in a Ref through the later asynchronous steps;
            // handleListResult casts the element back to Document.
            val resultRef = Ref.ObjectRef<Document>()
            resultRef.element = document
            // The language model is downloaded on first use; annotation waits for it.
            scanner.entityExtractor(options.entityExtractionLanguageCode)
                .downloadModelIfNeeded()
                .addOnSuccessListener(ScanSuccessListener(scanner, text, label, resultRef))
                .addOnFailureListener(DocumentScannerFailureListener(scanner, 0))
        }

        /**
         * The entity model is ready: annotates the recognized [text].
         */
        @JvmStatic
        fun handleVoidResult(scanner: DocumentScanner, text: Text, label: String, resultRef: Ref.ObjectRef<*>, result: Void?) {
            // Asks for the extractor with the same language option as onTextRecognized, so the
            // cached extractor whose model was just downloaded is the one reused here.
            scanner.entityExtractor(scanner.options?.entityExtractionLanguageCode)
                .annotate(text.text)
                .addOnSuccessListener(ScanSuccessListener(scanner, label, resultRef, text))
                .addOnFailureListener(DocumentScannerFailureListener(scanner, 0))
        }

        /**
         * The entities of the recognized text are known: they complete the document.
         */
        @JvmStatic
        fun handleListResult(scanner: DocumentScanner, label: String, resultRef: Ref.ObjectRef<*>, text: Text, result: List<*>) {
            // The cast holds because onTextRecognized put the Document into the Ref before
            // starting extraction.
            val document = resultRef.element as Document
            // One annotation can carry several entities over the same span, and each becomes its
            // own Entity with that span's text. For example, a span typed both as a date-time and
            // as a tracking number gives two entries. Types with no EntityType are dropped.
            val entities = result.filterIsInstance<EntityAnnotation>().flatMap { annotation ->
                annotation.entities.mapNotNull { entity ->
                    entityType(entity.type)?.let { Entity(it, annotation.annotatedText) }
                }
            }
            // copy keeps the image bytes, text and blocks, and replaces only the empty entity
            // array.
            scanner.onDocumentScanned(label, document.copy(entities = entities.toTypedArray()))
        }

        /**
         * Entity extraction failed.
         */
        @JvmStatic
        fun onScanFailure(scanner: DocumentScanner, exception: Exception) {
            // Documents already scanned in this request are not returned. The failure carries the
            // exception's message, or its string form when the message is null.
            scanner.respond(emptyArray(), DocumentScannerFailure.unknownReason(exception.message ?: exception.toString()))
        }

        /**
         * Text recognition of a picture from the camera or the photo library failed.
         */
        @JvmStatic
        fun onTextRecognitionFailure(scanner: DocumentScanner, exception: Exception) {
            // Same reply as onScanFailure: empty documents and the exception's message or string
            // form.
            scanner.respond(emptyArray(), DocumentScannerFailure.unknownReason(exception.message ?: exception.toString()))
        }

        /**
         * Text recognition of a given image failed: the image is taken as invalid.
         */
        @JvmStatic
        fun onInputImageFailure(scanner: DocumentScanner, exception: Exception) {
            // The exception's content is not reported; any failure here is answered as
            // invalidInputImage.
            scanner.respond(emptyArray(), DocumentScannerFailure.invalidInputImage(scanner.appContext))
        }

        /**
         * Maps ML Kit's entity type constants to EntityType; any type not listed gives null, and
         * handleListResult leaves that entity out.
         */
        private fun entityType(type: Int): EntityType? = when (type) {
            com.google.mlkit.nl.entityextraction.Entity.TYPE_ADDRESS -> EntityType.ADDRESS
            com.google.mlkit.nl.entityextraction.Entity.TYPE_DATE_TIME -> EntityType.DATETIME
            com.google.mlkit.nl.entityextraction.Entity.TYPE_EMAIL -> EntityType.EMAIL
            com.google.mlkit.nl.entityextraction.Entity.TYPE_FLIGHT_NUMBER -> EntityType.FLIGHTNUMBER
            com.google.mlkit.nl.entityextraction.Entity.TYPE_IBAN -> EntityType.IBAN
            com.google.mlkit.nl.entityextraction.Entity.TYPE_ISBN -> EntityType.ISBN
            com.google.mlkit.nl.entityextraction.Entity.TYPE_MONEY -> EntityType.MONEY
            com.google.mlkit.nl.entityextraction.Entity.TYPE_PAYMENT_CARD -> EntityType.PAYMENTCARD
            com.google.mlkit.nl.entityextraction.Entity.TYPE_PHONE -> EntityType.PHONE
            com.google.mlkit.nl.entityextraction.Entity.TYPE_TRACKING_NUMBER -> EntityType.TRACKINGNUMBER
            com.google.mlkit.nl.entityextraction.Entity.TYPE_URL -> EntityType.URL
            else -> null
        }

        /**
         * The block's and each line's single recognized language is wrapped in a one-element
         * array; lines keep their order within the block.
         */
        private fun Text.TextBlock.toTextBlock(): TextBlock = TextBlock(
            text,
            frame(boundingBox),
            points(cornerPoints),
            arrayOf(recognizedLanguage),
            lines.map { line ->
                TextLine(line.text, frame(line.boundingBox), points(line.cornerPoints), arrayOf(line.recognizedLanguage))
            }.toTypedArray()
        )

        /**
         * A missing box becomes all zeros. Otherwise the corners become origin and size: left 10,
         * top 20, right 110, bottom 70 gives Frame(10, 20, 100, 50).
         */
        private fun frame(rect: android.graphics.Rect?): Frame =
            if (rect == null) Frame(0, 0, 0, 0) else Frame(rect.left, rect.top, rect.width(), rect.height())

        /**
         * Missing corner points give an empty array rather than null.
         */
        private fun points(points: Array<android.graphics.Point>?): Array<Point> =
            points?.map { Point(it.x, it.y) }?.toTypedArray() ?: emptyArray()
    }

    override val pluginName: String = "documentScanner"
    override val pluginVersion: String = "1.1.1"
    override val pluginId: String = "DocumentScanner"

    override var enablementCheck: ((Map<String, Any>, (EnablementCheckResult) -> Unit) -> Unit)? = null
    override var permissionCheck: ((Array<String>, String, () -> Unit) -> Unit)? = null

    /**
     * Exactly one method, scan, is bound; the list is built on first access.
     */
    override val boundMethods: List<BoundMethod2> by lazy {
        listOf(MethodBinding(this::scan))
    }

    /**
     * All system calls, permission requests and failure messages use the application context.
     */
    private val appContext: Context = context.applicationContext

    /**
     * Both fields are replaced by each scan. respond sets callback to null, which is how a request
     * is answered only once.
     */
    private var options: DocumentScannerOptions? = null
    private var callback: ((Array<Document>, DocumentScannerFailure?) -> Unit)? = null

    /** Images still to be recognized, and the documents of those already done. */
    private val pendingImages = ArrayDeque<Bitmap>()
    /**
     * Filled in the order images are recognized, so documents come back in input order.
     */
    private val documents = mutableListOf<Document>()

    /**
     * One extractor is kept across scans together with its language, and it is replaced only when
     * the language changes.
     */
    private var extractor: EntityExtractor? = null
    private var extractorLanguage: String? = null

    override fun scan(options: DocumentScannerOptions?, callback: (Array<Document>, DocumentScannerFailure?) -> Unit) {
        logTaskStart(SCAN_TASK_NAME)
        // A new scan overwrites the options and callback and drops the previous scan's queue and
        // documents; a previous callback that was not yet answered is never called.
        this.options = options
        this.callback = callback
        pendingImages.clear()
        documents.clear()

        // Enablement is checked after the callback is stored, so respond has a callback to answer
        // with the failure.
        val enablementResult = checkEnablement(mapOf("PluginTaskName" to SCAN_TASK_NAME))
        if (!enablementResult.enabled) {
            respond(emptyArray(), DocumentScannerFailure.serviceNotEnabled(appContext, enablementResult.error))
            return
        }

        // Null options, or any source other than input image or photo library, take the camera
        // branch.
        when (options?.imageSource) {
            DocumentScannerSource.INPUT_IMAGE -> {
                // Every string is decoded first. One image that fails to decode, or a null or
                // empty list, fails the whole request before any recognition starts.
                val images = options.inputImageBytes?.map { BitmapUtils.bitmapFromBase64(it) }
                if (images.isNullOrEmpty() || images.any { it == null }) {
                    respond(emptyArray(), DocumentScannerFailure.invalidInputImage(appContext))
                    return
                }
                // filterNotNull only narrows the type here, because nulls were rejected above.
                pendingImages.addAll(images.filterNotNull())
                recognizeNext(true)
            }
            DocumentScannerSource.PHOTO_LIBRARY -> {
                PermissionActivity.requestPhotoLibraryPermission(appContext, options.permissionRationaleText) { granted ->
                    if (granted) {
                        takePicture(false)
                    } else {
                        respond(emptyArray(), DocumentScannerFailure.userDeniedPermissionToPhotoLibrary(appContext))
                    }
                }
            }
            else -> {
                // The camera feature is checked before the permission prompt, so a device without
                // a camera never sees it.
                if (!appContext.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                    respond(emptyArray(), DocumentScannerFailure.noSupportedCamera(appContext))
                    return
                }
                PermissionActivity.requestCameraPermission(appContext, options?.permissionRationaleText) { granted ->
                    if (granted) {
                        takePicture(true)
                    } else {
                        respond(emptyArray(), DocumentScannerFailure.userDeniedPermissionToCamera(appContext))
                    }
                }
            }
        }
    }

    private fun takePicture(useCamera: Boolean) {
        // A null bitmap from the launcher is answered as userDismissed; a picture request yields
        // at most one image.
        PhotoIntentLauncherActivity.launch(appContext, useCamera) { bitmap ->
            if (bitmap == null) {
                respond(emptyArray(), DocumentScannerFailure.userDismissed(appContext))
            } else {
                pendingImages.add(bitmap)
                recognizeNext(false)
            }
        }
    }

    /**
     * Recognizes the text of the next pending image; when none is left, the scan is answered with
     * the documents found.
     */
    private fun recognizeNext(inputImage: Boolean) {
        // Images are taken from the head of the queue, so they are recognized in the given order.
        // For example, three input images give three recognitions, each ending in
        // onDocumentScanned, and then a respond with three documents.
        val bitmap = pendingImages.removeFirstOrNull()
        if (bitmap == null) {
            respond(documents.toTypedArray(), null)
            return
        }
        // A new recognizer is made for each image and closed by the complete listener, which Tasks
        // runs after success or failure.
        val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
        recognizer
            .process(InputImage.fromBitmap(bitmap, 0))
            .addOnSuccessListener(OnSuccessListener<Text> { text -> onTextRecognized(this, SCAN_TASK_NAME, bitmap, text) })
            .addOnFailureListener(DocumentScannerFailureListener(this, if (inputImage) 2 else 1))
            .addOnCompleteListener { recognizer.close() }
    }

    private fun onDocumentScanned(label: String, document: Document) {
        documents.add(document)
        log(label, "Scanned a document", LogLevel.INFO)
        // The input-image flag is not stored, so it is derived again from the options for the next
        // image.
        recognizeNext(options?.imageSource == DocumentScannerSource.INPUT_IMAGE)
    }

    /**
     * The entity extractor for [languageCode] (English when none is given), made once per language.
     */
    private fun entityExtractor(languageCode: String?): EntityExtractor {
        // A null code means English. Asking for a different language closes the old extractor
        // first; for example, "en" followed by "de" closes the "en" client.
        val language = languageCode ?: EntityExtractorOptions.ENGLISH
        val current = extractor
        if (current != null && extractorLanguage == language) {
            return current
        }
        current?.close()
        return EntityExtraction.getClient(EntityExtractorOptions.Builder(language).build()).also {
            extractor = it
            extractorLanguage = language
        }
    }

    private fun respond(documents: Array<Document>, failure: DocumentScannerFailure?) {
        // A null callback means the request was already answered; results from tasks still running
        // end here without effect.
        val pending = callback ?: return
        callback = null
        // The reply was already copied into an array by the caller, so clearing the list does not
        // empty it.
        pendingImages.clear()
        this.documents.clear()
        // The task result is logged before the callback runs; the logged result is null and only
        // the failure is passed.
        logTaskResult(SCAN_TASK_NAME, null, failure)
        pending(documents, failure)
    }
}
