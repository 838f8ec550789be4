/*
 * Renders a chat response as rich text in a TextView. renderResponse reads the "value" text and
 * two flags from a UVMView, records the text in the response view model and hands it to richText.
 * richText turns newlines and HTML into a trimmed Spanned and replaces URL spans with LinkSpans.
 * It adds a trailing icon while the message is partial, and starts a readback once the message is
 * complete. When content is flagged unsafe, toxicity content is shown beneath the text.
 */
package copilot.ui

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.URLSpan
import android.util.TypedValue
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.P_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.viewinterop.AndroidView
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotChatResponseViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotReadbackViewModel
import com.salesforce.uemservice.models.UVMView
import com.salesforce.mobilecustomization.components.compose.ComposeTestTags
import app.compose3.LocalPlatformAPI
import locals.LocalOnCloseSession as LocalLinkClickAction
import locals.LocalMessageIndex as LocalReadbackId
import androidx.compose.ui.unit.Dp
import locals.LocalViewModelKey
import app.encoders.UvmViewProps
import app.links.LinkSpan
import app.resources2.DimenIds
import app.peltanix.findViewModelStoreOwner
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
fun renderResponse(view: UVMView) {

    // Missing "value" yields an empty string, so an empty response still renders.
    val text = UvmViewProps.getString(view, "value", "")

    // Only a Boolean true counts, so a String "true" or a missing key both give false.
    val isPartialMessage = view.properties["isPartialMessage"] == true

    // The key comes from LocalViewModelKey, so responses under the same key share one view model
    // instance.
    val vm = viewModel(CopilotChatResponseViewModel::class.java, key = LocalViewModelKey.current)

    // The text is stored under the view name plus "_text", e.g. "reply" becomes "reply_text".
    vm.putChildProps(mapOf(view.name + "_text" to text))

    // toBoolean is true only for "true", ignoring case, so any other value such as "yes" shows
    // toxicity content.
    richText(
        text = text,
        isContentSafe = UvmViewProps.getString(view, "isContentSafe", "true").toBoolean(),
        isPartialMessage = isPartialMessage
    )
}

@Composable
fun richText(
    text: String,
    isContentSafe: Boolean? = true,
    bottomPadding: Dp = dimensionResource(R.dimen.slds_spacing_small),
    accessibilityLabel: String = "copilot_richtext_content",
    isPartialMessage: Boolean = false
) {

    val context = LocalContext.current
    val density = LocalDensity.current

    val textSize = dimensionResource(DimenIds.slds_font_size_medium)
    val textColor = LocalReadbackId.current
    // The Dp number is treated as an sp value and scaled to pixels, e.g. 22 at a scaled density of
    // 2 gives 44f.
    val lineHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
        dimensionResource(DimenIds.mcf_text_body_line_height_22).value,
        LocalContext.current.resources.displayMetrics
    )

    // Pre process the raw string to add <br/> tags for line breaks
    val processedString = text.replace("\n", "<br/>")

    // Replace any sequence of whitespace characters (including new lines)
    // with a single space
    val cleanText = Regex("\\s+")
        .replace(processedString, " ")

    // Newlines became <br/> before whitespace was collapsed, so they survive as breaks; "a\n b"
    // becomes "a<br/> b".
    val htmlText = Html.fromHtml(
        cleanText,
        Html.FROM_HTML_MODE_COMPACT
    )

    // Remove leading and trailing white space.
    val trimedHtmlText = htmlText.trim()

    // This unedited copy supplies the span positions and readback text while the builder is
    // modified.
    val spannedWithIcon = SpannedString.valueOf(trimedHtmlText)

    // Create a spannable that we can modify
    var spannable = SpannableStringBuilder(spannedWithIcon)
    // Scoped to the owner found from the context, so readback state outlives this composable.
    val llmChatAutomationFeatureListViewModel = viewModel(CopilotReadbackViewModel::class.java, LocalContext.current.findViewModelStoreOwner())

    // Start the readback once the message is complete
    if (!isPartialMessage) {
        // Keying on both the index and the text restarts the readback when either changes.
        LaunchedEffect(key1 = "$textColor${spannedWithIcon.toString()}") {

            // The readback gets plain text with all spans stripped.
            ReadbackCoroutine(
                messageIndex = textColor,
                viewModel = llmChatAutomationFeatureListViewModel,
                readbackText = spannedWithIcon.toString()
            ).invoke()
        }
    }

    // Replace URLSpans with LinkSpans
    val urlSpans = spannedWithIcon.getSpans(0, spannable.length, URLSpan::class.java)
    for (urlSpan in urlSpans) {

        // Offsets match the builder because both hold the same characters at this point.
        val start = spannedWithIcon.getSpanStart(urlSpan)
        val end = spannedWithIcon.getSpanEnd(urlSpan)

        // Removing the URLSpan first leaves the LinkSpan as the only handler for that range.
        spannable.removeSpan(urlSpan)
        // A null LocalLinkClickAction falls back to a no-op callback.
        val linkSpan = LinkSpan(
            target = LocalPlatformAPI.current,
            link = urlSpan.url,
            closeCallback = LocalLinkClickAction.current ?: {}
        )

        spannable.setSpan(linkSpan, start, end, 0)
    }

    // Partial messages get a trailing icon
    if (isPartialMessage) {
        // Appending after link replacement keeps the link offsets valid.
        spannable
            .appendTrailingIcon(
                context = context,
                density = density,
            )
    }

    Column(
        modifier = Modifier
            .semantics(mergeDescendants = false) {
                // The description includes any appended icon characters, because it reads the
                // final builder.
                contentDescription = spannable.toString()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The factory builds the TextView once, and update pushes the latest spannable on each
        // recomposition.
        AndroidView(
            factory = { _ ->

                LinkTextViewFactory(
                    context = context,
                    textSize = textSize.value,
                    lineHeight = lineHeight
                )(context)
            },

            modifier = P_2
                .k(
                    ComposeTestTags.locator(modifier = Modifier, tag = accessibilityLabel),
                    bottomPadding.value
                ),

            update = { textView -> textView.text = spannable }
        )

        // null counts as safe; only an explicit false shows the toxicity content.
        if (isContentSafe != null && !isContentSafe) {
            CopilotToxicityViews.toxicityContent()
        }
    }
}
