/*
 * Turns an image of a contact card into a map of contact field names. submitRequest runs on-device
 * text recognition on an image, and extractEntityAnnotations runs English entity extraction over
 * the recognised text, filing each annotation under the text of every block that contains it.
 * extractContacts takes both results. It labels each block from its annotations when the map has
 * an entry for that block, and otherwise from the regular expressions. It then guesses a person
 * name from the email domain and folds the labelled pieces into keys such as FirstName,
 * MailingCity and Phone. The companion holds only constant patterns and lookup tables.
 */
package app.contacts

import app.encoders.MessageHelper
import app.status.StatusLevel
import com.google.mlkit.nl.entityextraction.EntityAnnotation
import com.google.mlkit.nl.entityextraction.EntityExtraction
import com.google.mlkit.nl.entityextraction.EntityExtractorOptions
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import java.util.Collections
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Within this class, the platform API is used only by logError; recognition and extraction do not
 * touch it.
 */
class ContactExtractor(internal val api: PlatformAPI) {

    /**
     * Suspends until the Latin text recognizer is done with the image. The recognizer is closed on
     * both success and failure before the coroutine resumes, so each call creates and releases its
     * own client.
     */
    suspend fun submitRequest(image: InputImage): Text = suspendCoroutine { continuation ->
        val detector = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
        val result = detector.process(image)
        result.addOnFailureListener { error ->
            detector.close()
            continuation.resumeWithException(error)
        }
        result.addOnSuccessListener {
            detector.close()
            continuation.resume(it)
        }
    }


    /** [Companion.extractEntityAnnotations] for this extractor, the form the text recognition step calls. */
    suspend fun extractEntityAnnotations(visionText: Text): Map<String, List<EntityAnnotation>> =
        extractEntityAnnotations(this, visionText)

    companion object {

        // Matches numbers such as +1 (555) 123-4567 or 555.123.4567, with an optional one- or
        // two-digit country code.
        val phonePattern = Regex("(\\+\\d{1,2}\\s?)?\\(?\\d{3}\\)?[\\s.-]?\\d{3}[\\s.-]?\\d{4}")
        // Allows one space on either side of @. Group 1 is the local part and group 2 the domain;
        // extractMatches rejoins them without the spaces.
        val emailPattern = Regex("([a-zA-Z0-9._%+-]+) ?@ ?([a-zA-Z0-9.-]+\\.[a-zA-Z0-9]{2,})")
        // Optional scheme, one or more letter-only labels each followed by a dot, then any run
        // without spaces or commas. It would also match an email's domain, so emails must be cut
        // out before this pattern runs.
        val websitePattern = Regex("(?:https?://)?(?:[a-zA-Z]+\\.)+[^\\s,]+")
        // Group 1 is a street that starts with a number, group 2 a city, group 3 a state of at
        // least two letters or spaces, and group 4 an optional five-digit ZIP with an optional
        // four-digit suffix. The address split below depends on these group numbers.
        val addressPattern = Regex("(\\d+ [\\w- ]+(?:[.,]?[\\w- ])*)[.,]?\\s+([\\w- ]+),?\\s+([a-zA-Z ]{2,})[.]?\\s*(\\d{5}(?:-\\d{4})?)?")

        // Collects detected fields block by block, adds a person guess, then writes only the first
        // field of each tag, except phones, which can fill several phone keys.
        fun extractContacts(
            extractedText: Text,
            extractedEntityMap: Map<String, List<EntityAnnotation>>
        ): MutableMap<String, String> {
            val detectedTextFields = mutableListOf<DetectedField>()

            // Each block yields the lines still unclaimed plus the fields already found. An entry
            // for the whole block counts every line as claimed.
            extractedText.textBlocks.forEach { block ->
                val (unusedFragments, annotatedFields) = extractedEntityMap[block.text]?.let { entities ->
                    emptyList<String>() to annotateSpans(block.text, entities)
                } ?: run {
                    // Fall back to annotating the block line by line
                    val relevantSubstrings = block.text.lines().toMutableList()
                    // A line is removed through the iterator only if its own annotation entry
                    // produces at least one field, so other lines reach the regex pass. A lookup
                    // only hits when some map key equals the line exactly.
                    val unusedDetectedFields = mutableListOf<DetectedField>()
                    val substrings = relevantSubstrings.iterator()
                    while (substrings.hasNext()) {
                        val substring = substrings.next()
                        extractedEntityMap[substring]?.let { spans ->
                            annotateSpans(substring, spans).takeIf { it.isNotEmpty() }?.let {
                                unusedDetectedFields += it
                                substrings.remove()
                            }
                        }
                    }
                    relevantSubstrings to unusedDetectedFields
                }
                detectedTextFields.addAll(annotatedFields)
                if (unusedFragments.isNotEmpty()) {
                    val remaining = unusedFragments.toMutableList()
                    val iRemaining = remaining.iterator()
                    val extractedForThisBlock = mutableListOf<DetectedField>()
                    while (iRemaining.hasNext()) {
                        val fragment = iRemaining.next()

                        val (afterPhone, phoneMatches) = phonePattern.extractMatches(
                            fragment = fragment,
                            tag = ContactField.PHONE)
                        extractedForThisBlock += phoneMatches

                        val (afterEmail, emailMatches) = emailPattern.extractMatches(
                            fragment = afterPhone,
                            tag = ContactField.EMAIL)
                        extractedForThisBlock += emailMatches

                        val (remainingFragment, websiteMatches) = websitePattern.extractMatches(
                            fragment = afterEmail,
                            tag = ContactField.WEBSITE)
                        extractedForThisBlock += websiteMatches

                        // A line is dropped as soon as any pattern took something from it. Text
                        // left over beside a phone, email or website therefore never becomes an
                        // address or OTHER field.
                        if (remainingFragment != fragment) iRemaining.remove()
                    }
                    // Unclaimed lines are rejoined so the address pattern can span lines, for
                    // example a street line followed by a city, state and ZIP line.
                    val fullText = remaining.joinToString("\n")
                    addressPattern.find(fullText)?.let { addressMatch ->
                        extractedForThisBlock += DetectedField(
                            addressMatch.value,
                            ContactField.ADDRESS
                        )
                        // Only lines wholly contained in the matched address are removed. A line
                        // the match covers partly stays and is also emitted as OTHER.
                        remaining.removeIf { it in addressMatch.value }
                    }
                    // Everything left becomes OTHER, which is the pool of person-name candidates
                    // below.
                    remaining.forEach { nonMatch ->
                        extractedForThisBlock += DetectedField(nonMatch, ContactField.OTHER)
                    }
                    detectedTextFields.addAll(extractedForThisBlock)
                }
            }

            val extractedEmail = detectedTextFields.firstOrNull { it.tag == ContactField.EMAIL }
            val candidateTokens = detectedTextFields.filter { it.tag == ContactField.OTHER }
            // A name candidate counts as the person when one of its words appears in the email
            val detectedPersonName = extractedEmail?.text?.substringAfter('@')?.let { s ->
                candidateTokens.firstNotNullOfOrNull { match ->
                    val tokens = match.text.split(" ")
                    // Only candidates of two to four space-separated words are tried, and the
                    // first candidate with a matching word wins.
                    if (tokens.size !in 2..4) null else {
                        tokens.withIndex().firstNotNullOfOrNull { (index, token) ->
                            when {
                                token.lowercase() in s ->
                                    DetectedField(match.text, ContactField.PERSON)
                                else -> {
                                    // The builder is not reset between characters, so lookalike
                                    // swaps build up left to right and each step is tested. For
                                    // example, 5mith becomes Smith, which matches smithco.com, and
                                    // the stored name uses the corrected word.
                                    val candidateName = StringBuilder(token)
                                    token.withIndex().firstNotNullOfOrNull { (charIndex, character) ->
                                        lookalikeChars[character]?.let { replacement ->
                                            candidateName.setCharAt(charIndex, replacement)
                                            val candidateToken = candidateName.toString()
                                            if (candidateToken.lowercase() in s) {
                                                DetectedField(
                                                    tokens.toMutableList().also { it[index] = candidateToken }
                                                        .joinToString(" "),
                                                    ContactField.PERSON
                                                )
                                            } else null
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The person field is appended after all block fields, so no detected field is
            // replaced.
            if (detectedPersonName != null) detectedTextFields.add(detectedPersonName)

            val fieldMap = mutableMapOf<String, String>()
            val labeledMap = mutableMapOf<ContactField, MutableList<DetectedField>>()
            detectedTextFields.forEach { n ->
                labeledMap.getOrPut(n.tag) { mutableListOf() } += n
            }
            labeledMap.forEach { (field, fieldNames) ->
                when (field) {
                    // Phones are placed after this loop; ORG and OTHER fields never reach the
                    // result.
                    ContactField.ORG, ContactField.PHONE, ContactField.OTHER -> {}
                    ContactField.ADDRESS -> {
                        val fullAddress = fieldNames.first().text
                        // The first address is parsed again to split it into parts, and an
                        // unmatched group 4 gives an empty postal code. An annotated address that
                        // does not fit the pattern goes whole into MailingStreet.
                        val addressMatch = addressPattern.find(fullAddress)
                        if (addressMatch != null) {
                            fieldMap += "MailingStreet" to addressMatch.groupValues[1]
                            fieldMap += "MailingCity" to addressMatch.groupValues[2]
                            fieldMap += "MailingState" to addressMatch.groupValues[3].trim()
                            fieldMap += "MailingPostalCode" to addressMatch.groupValues[4]
                        } else fieldMap += "MailingStreet" to fullAddress
                    }
                    ContactField.PERSON -> {
                        val rawName = fieldNames.first().text
                        // The longest comma-separated piece is taken as the name: John Smith, PhD
                        // gives FirstName John and LastName Smith, and a single word fills both
                        // keys.
                        val name = rawName.split(",").maxBy { it.length }.trim().split(" ")
                        fieldMap += "FirstName" to name.first()
                        fieldMap += "LastName" to name.last()
                    }
                    else -> {
                        // Only the first field of each remaining tag is written; later ones with
                        // the same tag are dropped.
                        val value = fieldNames.first().text
                        fieldMap += field.label to value
                    }
                }
            }

            // Each generic phone number takes the first phone field still free
            labeledMap[ContactField.PHONE]?.forEach { phone ->
                for (phoneField in PHONE_FIELD_NAMES) {
                    // Generic phones are placed after the labelled ones written above, so keys
                    // already taken are skipped. Numbers beyond the free keys are discarded.
                    if (phoneField !in fieldMap) {
                        fieldMap += phoneField to phone.text
                        break
                    }
                }
            }

            return fieldMap
        }

        // Order in which unlabelled numbers take phone keys.
        private val PHONE_FIELD_NAMES = listOf("Phone", "MobilePhone", "HomePhone", "OtherPhone")

        // Finds and cuts matches out of the fragment until none is left, then returns the residue
        // and the matches in the order found. Each phone is classified against the residue at that
        // moment, so a label word still next to the number decides its type.
        private fun Regex.extractMatches(
            fragment: String,
            tag: ContactField
        ): Pair<String, List<DetectedField>> {
            val matches = mutableListOf<DetectedField>()
            var remaining = fragment
            while (true) {
                val matchResult = find(remaining) ?: return remaining to matches
                val matchTag = if (tag == ContactField.PHONE) classifyPhoneType(remaining, matchResult.value) else tag
                matches += DetectedField(
                    when (tag) {
                        // Emails are rebuilt from the two groups, which drops any space around @.
                        ContactField.EMAIL -> matchResult.groupValues[1] + '@' + matchResult.groupValues[2]
                        else -> matchResult.value
                    },
                    matchTag
                )
                remaining = remaining.removeRange(matchResult.range)
            }
        }

        // Keeps a non-overlapping subset of the annotations, taking longer spans first and earlier
        // ones on ties. For spans [0,10), [2,5) and [12,15), the first and third are kept. The
        // offsets are only compared with one another.
        private fun annotateSpans(fullText: String, entities: List<EntityAnnotation>): MutableList<DetectedField> {
            val detectedFields = mutableListOf<DetectedField>()
            val coveredIndices = mutableSetOf<Int>()
            val sortedEntities = entities.sortedWith(spanComparator())
            sortedEntities.forEach { entity ->
                val indexRange = (entity.start until entity.end).toSet()
                if (Collections.disjoint(coveredIndices, indexRange)) {
                    coveredIndices.addAll(indexRange)
                    val fieldText = entity.annotatedText
                    // Only the first entity of an annotation decides its tag. Codes 1, 3 and 10
                    // map to address, email and website, code 8 goes through classifyPhoneType,
                    // and any other code or a missing entity gives OTHER.
                    val detectedField = entity.entities.firstOrNull()?.let { data ->
                        when (data.type) {
                            8 -> classifyPhoneType(fullText, entity.annotatedText)
                            1 -> ContactField.ADDRESS
                            3 -> ContactField.EMAIL
                            10 -> ContactField.WEBSITE
                            else -> ContactField.OTHER
                        }
                    } ?: ContactField.OTHER
                    detectedFields += DetectedField(fieldText, detectedField)
                }
            }
            return detectedFields
        }

        // Finds the first occurrence of the number with at most one word and colon or dot
        // punctuation on each side. The lowercased context is then tested against the keyword
        // sets.
        private fun classifyPhoneType(fullText: String, phoneValue: String): ContactField {
            // Values shorter than seven characters are not treated as phone numbers.
            if (phoneValue.length < 7) return ContactField.OTHER
            val contextMatch = Regex("""\w* *[:.]* *${Regex.escape(phoneValue)} *[:.]*\w*""").find(fullText)
            val label = (contextMatch?.value ?: phoneValue).lowercase()
            // The first set, in map order, with any keyword inside the context wins, so generic
            // keywords are checked before home, mobile, office and fax. Fax: 555-123-4567 matches
            // none of the earlier sets and returns FAX.
            PHONE_LABEL_KEYWORDS.forEach { (field, keywords) ->
                if (keywords.any { it in label }) return field
            }
            // A number with no recognised label stays a generic PHONE.
            return ContactField.PHONE
        }

        private val PHONE_LABEL_KEYWORDS = mapOf(
            ContactField.PHONE to setOf("t.", "tel", "t ", "t:", "(t)"),
            ContactField.HOME_PHONE to setOf("h.", "home", "h ", "h:", "(h)", "h/f"),
            ContactField.MOBILE_PHONE to setOf("m.", "mob", "m ", "m:", "(m)", "c.", "cel", "c ", "c:", "(c)"),
            ContactField.OFFICE_PHONE to setOf("o.", "off", "o ", "o:", "(o)", "b.", "bus", "b ", "b:", "(b)"),
            ContactField.FAX to setOf("f.", "fax", "f ", "f:", "(f)")
        )

        // Character swaps tried when a name word does not occur in the email domain.
        private val lookalikeChars = mapOf(
            '5' to 'S',
            '8' to 'B',
            'Q' to 'O',
            '0' to 'O',
            'I' to 'l',
            'l' to 'I',
            '1' to 'I',
        )

        // Longer spans sort first; spans of equal length sort by start offset.
        private fun spanComparator() = kotlin.Comparator<EntityAnnotation> { t1, t2 ->
            val spanSizeCompare = compareValues(t2.end - t2.start, t1.end - t1.start)
            if (spanSizeCompare != 0) spanSizeCompare else {
                compareValues(t1.start, t2.start)
            }
        }

        // Downloads the English model if needed and annotates the full text once. A failure in the
        // download or the annotation reaches the failure listener, and the extractor is closed on
        // either outcome. An annotation is filed under every block whose text contains its
        // annotated text, so it can appear more than once, and blocks with identical text share
        // one key.
        suspend fun extractEntityAnnotations(extractor: ContactExtractor, visionText: Text): Map<String, List<EntityAnnotation>> = suspendCoroutine { continuation ->
            val options = EntityExtractorOptions.Builder(EntityExtractorOptions.ENGLISH).build()
            val entityExtractor = EntityExtraction.getClient(options)
            entityExtractor.downloadModelIfNeeded()
                .onSuccessTask {
                    entityExtractor.annotate(visionText.text)
                }
                .addOnSuccessListener { annotations ->
                    entityExtractor.close()
                    val entityMap = mutableMapOf<String, List<EntityAnnotation>>()
                    visionText.textBlocks.forEach { textBlock ->
                        val blockAnnotation = annotations.filter { it.annotatedText in textBlock.text }
                        // A block with no annotations gets no entry, which sends extractContacts
                        // to its line-by-line fallback.
                        if (blockAnnotation.isNotEmpty()) entityMap += textBlock.text to blockAnnotation
                    }
                    continuation.resume(entityMap)
                }
                .addOnFailureListener { error ->
                    entityExtractor.close()
                    continuation.resumeWithException(error)
                }
        }
    }

    /**
     * Logs the message at ERROR level through MessageHelper, using this extractor's platform API.
     */
    fun logError(errorMessage: String) {
        MessageHelper.log(api, StatusLevel.ERROR, errorMessage)
    }
}
