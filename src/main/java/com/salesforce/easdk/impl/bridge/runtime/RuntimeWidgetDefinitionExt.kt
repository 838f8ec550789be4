/*
 * Turns a widget definition's JSON values into text for Android views. getText prefers "content",
 * either as a string or as an array of formatted snippets, and falls back to "richTextContent". It
 * returns the caller's default when neither key yields text. Snippet arrays get foreground and
 * background color spans per snippet. Rich text arrays are sanitized into delta ops, grouped into
 * paragraphs that each end at a newline op, and given one alignment span per paragraph.
 */
package com.salesforce.easdk.impl.bridge.runtime

import alignment.Alignment
import alignment.DeltaOpInsertNewline
import alignment.DeltaOpInsertText
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AlignmentSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import app.layout.InsertOpsSanitizer
import app.layout.LayoutItems
import app.layout.LineTextOps
import app.layout.TextDeltaOps
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.TextNode
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.impl.ui.widgets.text.delta.ops.DeltaOp

const val KEY_CONTENT = "content"
const val KEY_RICH_CONTENT = "richTextContent"
/**
 * Marks a component with no color set; buildSpanned adds no span when color or bgColor equals it.
 */
private const val INVALID_COLOR = -0x1

fun RuntimeWidgetDefinition.getText(defaultValue: CharSequence = ""): CharSequence {
    val values = values
    // A missing values node and an explicit JSON null both return the default without logging.
    if (values.isMissingNode || values.isNull) {
        return defaultValue
    }

    // hasNonNull treats an explicit null content as absent, so the rich text key is checked next.
    if (values.hasNonNull(KEY_CONTENT)) {
        val contentNode = values.path(KEY_CONTENT)
        if (contentNode is TextNode) {
            return contentNode.asText()
        } else if (contentNode is ArrayNode) {
            return contentNode.buildSpanned()
        }
        // A content node of another type defers to rich text beside it
        val richContent = getRichContentText(values)
        if (richContent != null) {
            return richContent
        }
    } else if (values.hasNonNull(KEY_RICH_CONTENT)) {
        val richContent = getRichContentText(values)
        if (richContent != null) {
            return richContent
        }
    } else {
        // Reached only when neither key holds a non-null value; a key that is present but unusable
        // returns the default without this call.
        m8_2.g(this, "getText", "Unable to find suitable property for text", null)
    }

    return defaultValue
}

/**
 * Returns custom filter presets as an array of strings from RuntimeWidgetDefinition (empty if missing)
 */
fun RuntimeWidgetDefinition.getCustomFilterPresets(): Array<String> {
    val node = values.path("customFilterPresets")
    // size() is zero for a missing or non-container node, so the result is then an empty array.
    val size = node.size()
    return Array(size) { i ->
        node.get(i).asText()
    }
}

private fun getRichContentText(parentNode: com.fasterxml.jackson.databind.JsonNode): CharSequence? {
    val node = parentNode.get(KEY_RICH_CONTENT)
    // Absence or any type other than array or string gives null, so the caller falls back to its
    // default.
    return when(node) {
        is ArrayNode -> node.getRichTextFromArrayNode()
        is TextNode -> node.asText()
        else -> null
    }
}

/**
 * repeaterCardIndex and handleOneClickAction reach TextDeltaOps as position and onSelect; -1 and
 * null are the defaults.
 */
fun ArrayNode.getRichTextFromArrayNode(repeaterCardIndex: Int = -1, handleOneClickAction: ((actionId: String, repeaterIndex: Int) -> Unit)? = null): CharSequence {
    val insertOpsSanitizer = InsertOpsSanitizer()

    // One sanitizer instance serves every element and every transform, and elements it maps to
    // null are dropped.
    var ops: Sequence<DeltaOp> = this.asSequence()
        .mapNotNull { insertOpsSanitizer.sanitizeInsertOps(it) }
        .flatMap { it.transformToDeltaOps(insertOpsSanitizer) }
    val last = ops.lastOrNull()
    // The trailing newline closes the last run of text into a paragraph; without it, text after
    // the final newline would be lost. An empty array still yields one empty paragraph.
    if (last !is DeltaOpInsertNewline) {
        ops += DeltaOpInsertNewline()
    }

    // Materialized once, because iterating the sequence again would rerun sanitizing and
    // transforming.
    val opsList = ops.toList()

    val textDeltaOps = TextDeltaOps(opsList, onSelect = handleOneClickAction, position = repeaterCardIndex)

    // Split delta ops by per paragraph
    val opsPerParagraphs = ArrayList<LineTextOps>()
    var layoutItems = LayoutItems()

    // Only text and newline ops are handled. Each newline closes the text gathered since the
    // previous one and supplies that paragraph's attributes. For example, text A, newline, text B,
    // newline gives the paragraphs [A] and [B].
    opsList.forEach { deltaOp ->
        when (deltaOp) {
            is DeltaOpInsertText -> layoutItems.items.add(deltaOp)
            is DeltaOpInsertNewline -> {
                opsPerParagraphs.add(LineTextOps(deltaOp,layoutItems.items))
                layoutItems = LayoutItems()
            }
        }
    }

    // Build a spanned per paragraph
    val paragraphCount = opsPerParagraphs.size
    val paragraphSpanneds = ArrayList<SpannableStringBuilder>(paragraphCount)

    opsPerParagraphs.forEachIndexed { index, lineOps ->
        val paragraphText = SpannableStringBuilder()
        lineOps.textOps.asSequence().map(textDeltaOps::getSpanned).forEach(paragraphText::append)
        // ALIGN_NORMAL and ALIGN_OPPOSITE follow text direction, so Left and Right swap in
        // right-to-left text.
        val alignmentSpan = when(lineOps.lineOp.attributes.alignment) {
            Alignment.Left -> AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL)
            Alignment.Center -> AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER)
            Alignment.Right -> AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE)
        }
        paragraphText.setSpan(
            alignmentSpan,
            0,
            paragraphText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The separator is appended after the span is set, so it lies outside the span. With three
        // paragraphs only the first two get one, and the result has no trailing newline.
        if (index != paragraphCount - 1) {
            paragraphText.append('\n')
        }
        paragraphSpanneds.add(paragraphText)
    }

    // Build spanned final representing the rich text
    val spannedFinal = SpannableStringBuilder()
    paragraphSpanneds.forEach(spannedFinal::append)

    return spannedFinal
}

private fun ArrayNode.buildSpanned(): CharSequence {
    // Entries that are neither strings nor objects are dropped, as are components that are empty
    // or only double quotes.
    val textSnippets = this.asSequence()
        .mapNotNull(::parseFormattedComponent)
        .filterNot(FormattedTextComponent::isOnlyQuotes)

    val spannedString = SpannableStringBuilder()

    textSnippets.forEach { component ->
        val start = spannedString.length
        val text = component.text

        spannedString.append(text)

        val end = spannedString.length
        val color = component.color
        if (color != INVALID_COLOR) {
            val foregroundColorSpan = ForegroundColorSpan(color)
            // Exclusive bounds keep snippets appended later from taking on this snippet's colors.
            spannedString.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val bgColor = component.bgColor
        if (bgColor != INVALID_COLOR) {
            val backgroundColorSpan = BackgroundColorSpan(bgColor)
            spannedString.setSpan(backgroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    return spannedString
}

private fun parseFormattedComponent(node: com.fasterxml.jackson.databind.JsonNode): FormattedTextComponent? {
    return when(node) {
        is TextNode -> {
            // A plain string gives a component with text only, so its colors come from the
            // constructor's defaults.
            FormattedTextComponent(node.asText())
        }
        is com.fasterxml.jackson.databind.node.ObjectNode -> {
            FormattedTextComponent.parse(node)
        }
        else -> null
    }
}

// True when the text is empty or made up of double quotes only
private fun FormattedTextComponent.isOnlyQuotes(): Boolean {
    // For example, "\"\"" and "" give true, while "\"a\"" gives false.
    return text.firstOrNull { it != '"' } == null
}
