/*
 * Assembles a toast message from public settings that callers assign on the builder before calling
 * build. Build copies them into a new SFXToastMessage, inflates its content view from the activity
 * and stamps the creation time. The text is built in two parts: an optional bold headline followed
 * by a space, then either the filled-in message template or the fallback message. Filling walks
 * each {N} match in order, appending the literal text between matches and then a substituted
 * string, a link span or the untouched placeholder.
 */
package com.salesforce.android.common.ui

import android.app.Activity
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.text.style.URLSpan
import app.feedback.ToastFlavor
import app.feedback.ToastLog
import app.text2.StringHelper
import java.util.logging.Level
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * An object that builds an [SFXToastMessage]
 */
class ToastBuilder(
    val activity: Activity,
    /**
     * The fallback message to be displayed if no template data can be used
     */
    val fallbackMessage: String,
) {
    @JvmField var dismissible: Boolean = false
    @JvmField var persistent: Boolean = false
    @JvmField var action: SFXToaster.SFXToastAction? = null
    @JvmField var level: ToastFlavor = ToastFlavor.INFO
    /**
     * Display time in milliseconds, 5000 unless a caller changes it.
     */
    @JvmField var durationMillis: Int = 5000
    @JvmField var headline: String? = null
    @JvmField var messageTemplate: String? = null
    /**
     * Templating is used only when both messageTemplate and templateData are non-null; if either
     * is null the fallback message is shown instead.
     */
    @JvmField var templateData: JSONArray? = null

    fun build(): SFXToastMessage {
        val toastMessage = SFXToastMessage().apply {
            queueIndex = -1
            showing = false
            canAnimate = true
            // Inflated with a null parent, so the view is not attached to any layout here.
            view = this@ToastBuilder.activity.layoutInflater.inflate(R.layout.toast_content_view, null)
            
            // flavor
            level = this@ToastBuilder.level

            // duration
            durationMillis = this@ToastBuilder.durationMillis

            // dismissible
            dismissible = this@ToastBuilder.dismissible

            // persistent
            persistent = this@ToastBuilder.persistent

            // action
            action = this@ToastBuilder.action

            // createdAt
            timestamp = System.currentTimeMillis()
        }

        // message
        val messageBuilder = SpannableStringBuilder()
        headline?.let { text ->
            if (!StringHelper.isBlank(text)) {
                // A blank headline adds nothing; otherwise the whole headline is bold and a single
                // space separates it from the message text.
                val headlineSS = SpannableString(text)
                headlineSS.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, 0)
                messageBuilder.append(headlineSS)
                messageBuilder.append(" ")
            }
        }

        if (this@ToastBuilder.messageTemplate != null 
            && this@ToastBuilder.templateData != null) {
            val processedMessage = processTemplateData(
                this@ToastBuilder.messageTemplate!!, 
                this@ToastBuilder.templateData!!
            )
            messageBuilder.append(processedMessage)
        } else {
            messageBuilder.append(SpannableString(this.fallbackMessage))
        }
        
        // Converts the builder's text and spans into a SpannableString stored as the message.
        toastMessage.message = SpannableString.valueOf(messageBuilder)

        return toastMessage;
    }

    /**
     * Processes template placeholders in the format {N} where N is a zero-based index
     * into the templateData array.
     * 
     * @param template The message template containing placeholders like {0}, {1}, etc.
     * @param templateData JSONArray containing string values or JSONObjects with url and label
     * fields for the placeholders.
     * @return SpannableString with the template data parsed into the template
     */
    private fun processTemplateData(template: String, templateData: JSONArray): SpannableString {
        // Only non-negative decimal indices inside braces match, so text such as "{-1}" or "{a}"
        // passes through as literal text.
        val pattern = "\\{\\d+\\}".toRegex()
        val matches = pattern.findAll(template).toList()
        
        // With no placeholders the template is returned unchanged and the data is ignored.
        if (matches.isEmpty()) {
            return SpannableString(template)
        }

        val spannableBuilder = SpannableStringBuilder()
        var lastEnd = 0

        // For example, template "See {0} or {2}" with data ["docs"] yields "See docs or {2}",
        // since index 2 is past the end of the array.
        matches.forEach { match ->
            // Add text before the placeholder
            spannableBuilder.append(template, lastEnd, match.range.first)

            // Extract the placeholder number
            val placeholderIndex = match.value.drop(1).dropLast(1).toInt();
            
            // Parse template data if any
            var dataSpannable: SpannableString? = null
            try {
                // An index outside the array logs a warning and leaves dataSpannable null, so the
                // placeholder text is kept.
                if (placeholderIndex < 0 || placeholderIndex >= templateData.length()) {
                    ToastLog.logger.logp(
                        Level.WARNING, 
                        "e",
                        "processTemplateData",
                        "Array Index Out Of Bounce for MessageTemplateData"
                    )
                } else {
                    val element:Any? = templateData.get(placeholderIndex)
                    // Elements that are neither String nor JSONObject, such as numbers, produce no
                    // substitution.
                    when (element) {
                        is String -> {
                            dataSpannable = SpannableString(element)
                        }
                        is JSONObject -> {
                            // An object with a missing or blank url is not substituted; when the
                            // label is blank the url itself becomes the visible text.
                            val url = element.optString("url")
                            val label = element.optString("label")
                            if (!url.isNullOrBlank()) {
                                val displayText = if (!label.isNullOrBlank()) label else url
                                dataSpannable = 
                                    SpannableString(
                                        displayText
                                    )
                                // The URLSpan covers the whole display text, so the entire label
                                // acts as the link.
                                dataSpannable.setSpan(
                                    URLSpan(url), 
                                    0, 
                                    displayText.length, 
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                    }
                }
            } catch (e: JSONException) {
                // A JSON failure during lookup is logged and the placeholder is left in place, so
                // one bad entry does not stop the rest of the template.
                ToastLog.logger.logp(
                    Level.WARNING, 
                    "e",
                    "processTemplateData",
                    "Failed to parse messageTemplateData", 
                    e
                )
            }

            if (dataSpannable != null) {
                // Add the substituted content
                spannableBuilder.append(dataSpannable)
            } else {
                // If template data placeholder cannot be processed, keep placeholder as is
                spannableBuilder.append(template, match.range.first, match.range.last + 1)
            }
            
            // IntRange ends are inclusive, so the next literal segment starts one past the last
            // matched character.
            lastEnd = match.range.last + 1
        }

        // Add any remaining text after the last placeholder
        spannableBuilder.append(template, lastEnd, template.length)
        return SpannableString.valueOf(spannableBuilder)
    }
}
