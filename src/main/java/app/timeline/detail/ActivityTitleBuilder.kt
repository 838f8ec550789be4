package app.timeline.detail

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.annotation.StringRes
import app.layout.ClickableSpanHandler
import com.salesforce.timeline.model.ActivityDetail

/**
 * Helper object for creating the activity message with spans for the activity detail.
 */
internal object ActivityTitleBuilder {

    /**
     * This creates an [SpannableStringBuilder] with spans for linking to clickable spans.
     *
     * @param activityDetail The [ActivityDetail] to create the message for.
     * @param fullTitleRes The full title string resource, with placeholders for who, entity,
     *     and with who
     * @param partialTitleRes The partial title string resource, with placeholders for who and entity
     * @param context The [Context] of the application, used for accessing resources
     * @param whoSpanCallback The [ClickableSpanHandler] for the who's name span
     * @param withWhoSpanCallback The [ClickableSpanHandler] for the with who's name span
     * @return The created [SpannableStringBuilder]
     */
    fun createDetailMessage(
        activityDetail: ActivityDetail,
        @StringRes fullTitleRes: Int,
        @StringRes partialTitleRes: Int,
        context: Context,
        whoSpanCallback: ClickableSpanHandler?,
        withWhoSpanCallback: ClickableSpanHandler?
    ): SpannableStringBuilder {
        val withWhoName = ContactUtils.nameOf(activityDetail.withWho)
        val whoName = ContactUtils.nameOf(activityDetail.who)

        // When both names are present the full title is used, and when only the who name is
        // present the partial one is used. A blank who name gives an empty builder even if the
        // with-who name is set.
        return when {
            !withWhoName.isNullOrBlank() && !whoName.isNullOrBlank() -> {
                val spanList = arrayListOf<DetailSpan>()
                spanList.add(DetailSpan("%1\$s", whoSpanCallback, whoName))
                // With no entity label no span is added, so the %2$s literal stays in the text as
                // it is.
                activityDetail.entityLabel?.let { entityLabel ->
                    spanList.add(DetailSpan("%2\$s", null, entityLabel))
                }
                spanList.add(DetailSpan("%3\$s", withWhoSpanCallback, withWhoName))
                val activityMessage = context.resources.getString(fullTitleRes)
                applySpans(spanList, activityMessage)
            }
            !whoName.isNullOrBlank() -> {
                val spanList = arrayListOf<DetailSpan>()
                spanList.add(DetailSpan("%1\$s", whoSpanCallback, whoName))
                activityDetail.entityLabel?.let { entityLabel ->
                    spanList.add(DetailSpan("%2\$s", null, entityLabel))
                }
                val activityMessage = context.resources.getString(partialTitleRes)
                applySpans(spanList, activityMessage)
            }
            else -> SpannableStringBuilder()
        }
    }

    /**
     * This creates an [SpannableStringBuilder] with spans for linking to clickable spans.
     *
     * @param activityDetail The [ActivityDetail] to create the message for.
     * @param withWhoRes The full title string resource, with placeholders for entity and with who
     * @param withWhoNotNamedRes The partial title string resource, with placeholders for entity
     * @param context The [Context] of the application, used for accessing resources
     * @param withWhoSpanCallback The [ClickableSpanHandler] for the with who's name span
     * @return The created [SpannableStringBuilder]
     */
    fun createWithWhoMessage(
        activityDetail: ActivityDetail,
        @StringRes withWhoRes: Int,
        @StringRes withWhoNotNamedRes: Int,
        context: Context,
        withWhoSpanCallback: ClickableSpanHandler?
    ): SpannableStringBuilder {
        val withWhoName = ContactUtils.nameOf(activityDetail.withWho)
        return if (!withWhoName.isNullOrBlank()) {
            val spanList = arrayListOf<DetailSpan>()
            activityDetail.entityLabel?.let { entityLabel ->
                spanList.add(DetailSpan("%1\$s", null, entityLabel))
            }
            // Here the entity is %1$s and the with-who name is %2$s, to match the two-placeholder
            // resource.
            spanList.add(DetailSpan("%2\$s", withWhoSpanCallback, withWhoName))
            val activityMessage = context.resources.getString(withWhoRes)
            applySpans(spanList, activityMessage)
        } else {
            // with who has no name
            val withWhoNotNamed = context.resources.getString(
                withWhoNotNamedRes, activityDetail.entityLabel
            )
            // This branch formats through getString, so the result carries no spans.
            SpannableStringBuilder(withWhoNotNamed)
        }
    }

    /** The forms ActivityDetailAdapter calls these by. */
    fun buildTitle(
        activityDetail: ActivityDetail, @StringRes fullTitleRes: Int, @StringRes partialTitleRes: Int, context: Context,
        whoSpanCallback: ClickableSpanHandler?, withWhoSpanCallback: ClickableSpanHandler?
    ) = createDetailMessage(activityDetail, fullTitleRes, partialTitleRes, context, whoSpanCallback, withWhoSpanCallback)

    fun buildSelfTitle(
        activityDetail: ActivityDetail, @StringRes withWhoRes: Int, @StringRes withWhoNotNamedRes: Int, context: Context,
        withWhoSpanCallback: ClickableSpanHandler?
    ) = createWithWhoMessage(activityDetail, withWhoRes, withWhoNotNamedRes, context, withWhoSpanCallback)

    fun formatWithArguments(spanList: ArrayList<DetailSpan>, originalMessage: String) = applySpans(spanList, originalMessage)

    /**
     * Each literal must occur in originalMessage, because a missing one gives index -1 and replace
     * throws. Only the first occurrence of each literal is replaced.
     */
    fun applySpans(
        spanList: ArrayList<DetailSpan>,
        originalMessage: String
    ): SpannableStringBuilder {
        var message: String = originalMessage // The message that we're replacing the espans upon
        val spannableMessage = SpannableStringBuilder(message)
        // Sorting by position in the original text makes the replacements run left to right.
        val sortedSpans = spanList.sortedBy {
            message.indexOf(it.stringLiteral)
        }
        sortedSpans.forEach { span ->
            val start = message.indexOf(span.stringLiteral)
            val end = start + span.stringLiteral.length

            // newStart equals start because message has not changed yet. newEnd uses the
            // replacement length, so "%1$s" replaced by "Ann" gets a span over 0 to 3, not 0 to 4.
            val newStart = message.indexOf(span.stringLiteral)
            val newEnd = newStart + span.replaceWith.length

            // Replace the String literal argument with the replacement string
            spannableMessage.replace(start, end, span.replaceWith)
            // Refresh message so the next indexOf sees offsets shifted by this replacement.
            message = spannableMessage.toString()

            // Set the span on the replaced word
            spannableMessage.setSpan(span.span, newStart, newEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return spannableMessage
    }
}
