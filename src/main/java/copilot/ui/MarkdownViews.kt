/*
 * Turns markdown strings into styled Android TextViews inside Compose layouts, through two entry
 * points: a plain message renderer and a variant that inserts inline citation links into the text
 * before parsing. Both build a Markwon instance with createMarkwon, which stacks HTML, image,
 * syntax, table, theme-color, soft-break and link-handling plugins, and they remember it across
 * recompositions. The parsed spannable can be sent to readback through a LaunchedEffect keyed on
 * message index plus text. It gets a trailing icon when the message is still partial, becomes the
 * column's content description, and is set on the TextView in AndroidView's update block.
 */
package copilot.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import app.copilot.ui.ChatColors
import app.markdown.coil.CoilImageSpanPlugin
import app.markdown.coil.CoilImageStore
import app.resources2.DimenIds
import citations.citationLinkHandler
import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient
import com.salesforce.android.agentforcesdkimpl.LocalIxnolioSettings
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotChatResponseViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotReadbackViewModel
import com.salesforce.android.agentforceservice.conversationservice.data.CitedReferences
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.uemservice.models.UVMView
import extras.AdditionalMarkdownPlugin
import imageloading.ImageLoaderProvider
import io.noties.markwon.Markwon
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.html.HtmlPlugin
import app.peltanix.findViewModelStoreOwner
import links.openLinkHandler
import locals.LocalViewModelKey as LocalChatResponseKey
import locals.LocalMessageIndex
import locals.LocalOnCloseSession as LocalOnLinkOpened
import platform.LocalPlatformAPI
import syntax.ExtraSyntaxPlugin
import tables.CopilotTablePlugin
import theme.ThemeColors
import theme.ThemeColorsPlugin
import util.colorToHex
import app.encoders.getStringOrDefault

/**
 * Renders the markdown response of a UVM message view and reports its text
 * to the chat response view model.
 */
@Composable
fun renderUvmMessage(view: UVMView) {
    // Falls back to an empty string when the view has no value, so the message renders as empty
    // markdown.
    val content = view.getStringOrDefault("value", "")
    // Only an actual Boolean true counts as partial; a string "true" or a missing key leaves the
    // message treated as complete.
    val isPartial = view.properties["isPartialMessage"] == true

    // Passes the raw markdown under the key "<view name>_text" to the response view model picked
    // by the local key, and does so again on every recomposition.
    viewModel<CopilotChatResponseViewModel>(key = LocalChatResponseKey.current)
        .putChildProps(mapOf("${view.name}_text" to content))

    // isContentSafe defaults to "true"; any other string except "true" in another letter case
    // parses to false and shows the toxicity content.
    markdownContent(
        text = content,
        isContentSafe = view.getStringOrDefault("isContentSafe", "true").toBoolean(),
        isPartial = isPartial,
    )
}

/**
 * Parses the text with a remembered Markwon, starts readback only once the message is complete,
 * and shows the result in a TextView; contentPadding and testTag go on the TextView's modifier,
 * not on the column.
 */
@Composable
fun markdownContent(
    contentPadding: Dp = dimensionResource(R.dimen.bubble_cluster_gap),
    maxLines: Int = Int.MAX_VALUE,
    isContentSafe: Boolean?,
    text: String,
    testTag: String = "copilot_markdown_content",
    isPartial: Boolean
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val platformApi = LocalPlatformAPI.current
    val onLinkOpened = LocalOnLinkOpened.current
    val messageIndex = LocalMessageIndex.current

    // Markdown text size follows the current text style, falling back to 12dp when it is not in sp
    val defaultTextSize = LocalTextStyle.current.fontSize
    // Example: a 14sp style at density 2 and font scale 1 gives 28px; a size that is not in sp
    // uses 12dp, which is 24px at density 2.
    val markdownTextSize = if (defaultTextSize.isSp) {
        with(density) { defaultTextSize.toPx() }
    } else {
        with(density) { 12.dp.toPx() }
    }

    // Create Markwon with all plugins configured once
    val markwon = remember {
        // remember has no keys, so the size and link handler captured on the first composition
        // stay for the composable's lifetime, even if the text style or platform API later
        // changes.
        createMarkwon(context, markdownTextSize.toInt(), openLinkHandler(platformApi, onLinkOpened))
    }
    val bodyTextSize = dimensionResource(DimenIds.slds_font_size_medium)
    // Copied into a mutable builder so the trailing icon can be appended without changing
    // Markwon's output.
    val textSpannable = SpannableStringBuilder(markwon.toMarkdown(text))
    val readbackViewModel =
        viewModel<CopilotReadbackViewModel>(LocalContext.current.findViewModelStoreOwner())

    // Set up the readback here
    if (!isPartial) {
        // The readback text is taken before the icon is appended, so the placeholder spaces are
        // not part of it.
        val readbackText = textSpannable.toString()
        // Example: message index 3 with text "Hi" gives the key "3Hi", so a change to the finished
        // text restarts readback.
        val cacheKey = messageIndex.toString() + readbackText
        // LaunchedEffect cancels the running readback when the key changes or when the composable
        // leaves composition.
        LaunchedEffect(cacheKey) {
            ReadbackCoroutine(readbackViewModel, messageIndex, readbackText).invoke()
        }
    }

    if (isPartial) {
        textSpannable.appendTrailingIcon(context = context, density = density)
    }

    val textModifier = Modifier
        .semantics(mergeDescendants = false) {
            // Reads the same builder, so a partial message's description ends with the two
            // appended spaces.
            contentDescription = textSpannable.toString()
        }
    Column(
        modifier = textModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Keyed on the body text size only; AndroidView runs the factory once per view, so a later
        // maxLines change does not reach an existing TextView.
        val onFactory = remember(bodyTextSize) {
            { ctx: Context ->
                TextView(ctx).apply {
                    setMaxLines(maxLines)
                    // Uses dip units from the medium font dimension, so the TextView's base size
                    // ignores the user's font scale and is separate from the pixel size given to
                    // the table plugin.
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, bodyTextSize.value)
                }
            }
        }

        // update runs on each recomposition and re-applies the newly built spannable, so streamed
        // text replaces the old content.
        AndroidView(
            factory = onFactory,
            modifier = Modifier.fillMaxWidth().locator(testTag).padding(contentPadding),
            update = { textView -> markwon.setParsedMarkdown(textView, textSpannable) },
        )
        // Only an explicit false shows the toxicity content; null is treated like safe.
        if (isContentSafe == false) {
            CopilotToxicityViews.toxicityContent()
        }
    }
}

/**
 * Renders markdown text with inline citation links inserted at the positions given
 * by the cited references.
 */
@Composable
fun citedMarkdownText(
    message: String,
    modifier: Modifier,
    maxLines: Int = Int.MAX_VALUE,
    isPartial: Boolean,
    textStyle: TextStyle,
    textColor: Int? = null,
    citedReferences: ArrayList<CitedReferences>? = null,
    readAloud: Boolean = false,
    inlineCitationMapIndex: HashMap<String, Int> = HashMap()
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val copilotViewModel = LocalCopilotModalViewModel.current
    val platformApi = LocalPlatformAPI.current
    val onLinkOpened = LocalOnLinkOpened.current
    val messageIndex = LocalMessageIndex.current
    val ixnolioSettings = LocalIxnolioSettings.current

    // Markdown text size follows the given text style, falling back to 12dp when it is not in sp
    val markdownTextSizeSp = textStyle.fontSize
    // The same conversion as in markdownContent, but read from the textStyle passed in.
    val markdownTextSize = if (markdownTextSizeSp.isSp) {
        with(density) { markdownTextSizeSp.toPx() }
    } else {
        with(density) { 12.dp.toPx() }
    }

    // Create Markwon with all plugins configured once per citation set
    val markwon = remember(citedReferences, inlineCitationMapIndex) {
        // Rebuilt whenever the reference list or the number map differs from the previous
        // composition, so link taps resolve against the current citations.
        createMarkwon(
            context,
            markdownTextSize.toInt(),
            citationLinkHandler(
                copilotViewModel,
                platformApi,
                citedReferences,
                inlineCitationMapIndex,
                ixnolioSettings,
                onLinkOpened
            )
        )
    }

    // Process citations: insert citation links into the markdown text
    // Build the entire string once to avoid position drift
    val citationProcessedText =
        if (citedReferences != null && IxnolioSessionClient.contextConfig.enableInlineCitation) {
            // Links are inserted only when references exist and the session config enables inline
            // citations; otherwise the message is parsed unchanged.
            val stringBuilder = StringBuilder(message)
            // References are numbered in comparator order, and links are inserted in ascending
            // location order so the accumulated shift below matches the insertion order; each
            // location is an index into the original message, not the growing builder.
            val sorted = citedReferences.sortedWith(CitationOrderComparator())
            // Running total of characters inserted so far, used to turn indices in the original
            // message into positions in the builder.
            var sidecityAccum = 0
            // The counter is local, so new keys are numbered from 1 in each composition, while
            // keys already in inlineCitationMapIndex keep their stored number.
            var counter = 0
            val insertions = mutableListOf<Pair<Int, String>>()
            sorted.forEach { citedRef ->
                for (metadata in citedRef.inlineMetadata ?: emptyList()) {
                    val location = metadata.location
                    // Metadata without a location is skipped.
                    if (location != null) {
                        val index = location.toInt()
                        // Type and value identify a source; for example, type "web" with value "x"
                        // gives the key "web_x", and a source cited twice reuses one number.
                        val citationKey = "${citedRef.type}_${citedRef.value}"
                        // getOrPut writes into the caller's map, which is the same instance passed
                        // to citationLinkHandler, so a tapped number can be matched to its
                        // reference.
                        val citationNumber = inlineCitationMapIndex.getOrPut(citationKey) { ++counter }
                        val citationTagText = "[" + "[$citationNumber]" +
                            "](inline-citation://$citationNumber?no-underline=false&link-color=" +
                            "${colorToHex(ChatColors.tag)})"
                        insertions.add(index to citationTagText)
                    }
                }
            }
            // sortedBy is stable, so two citations at the same index keep their gathering order
            // and appear in that order in the text.
            insertions.sortedBy { it.first }.forEach { (index, citationTagText) ->
                // Shift the position by the length of the links inserted so far
                val adjustedIndex = index + sidecityAccum
                // An index past the end of the builder is skipped instead of throwing.
                if (adjustedIndex <= stringBuilder.length) {
                    stringBuilder.insert(adjustedIndex, citationTagText)
                }

                sidecityAccum += citationTagText.length
            }

            stringBuilder.toString()
        } else {
            message
        }

    var textSpannable = SpannableStringBuilder(markwon.toMarkdown(citationProcessedText))
    val readbackViewModel =
        viewModel<CopilotReadbackViewModel>(context.findViewModelStoreOwner())

    // Unlike markdownContent, readback here depends on readAloud rather than on whether the
    // message is complete.
    if (readAloud) {
        // Taken from the parsed output, so the readback text includes citation labels such as
        // "[1]".
        val readbackText = textSpannable.toString()
        val cacheKey = messageIndex.toString() + readbackText
        LaunchedEffect(cacheKey) {
            ReadbackCoroutine(readbackViewModel, messageIndex, readbackText).invoke()
        }
    }
    if (isPartial) {
        textSpannable.appendTrailingIcon(context = context, density = density)
    }
    val semanticsModifier = Modifier.semantics(mergeDescendants = false) {
        contentDescription = textSpannable.toString()
    }
    Column(
        modifier = semanticsModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The caller's modifier goes on the TextView, not on the column that carries the
        // semantics.
        val modifier3 = modifier.fillMaxWidth()

        // Memoize the factory function to prevent unnecessary re-creation
        val onFactory = remember(textColor, textStyle) {
            { ctx: Context ->
                TextView(ctx).apply {
                    setMaxLines(maxLines)
                    // A color is set only when one is given; otherwise the TextView keeps its
                    // theme default.
                    textColor?.let { setTextColor(it) }
                }
            }
        }

        AndroidView(
            factory = onFactory,
            modifier = modifier3,
            update = { textView -> markwon.setParsedMarkdown(textView, textSpannable) },
        )
    }
}

/** Appends a space and the trailing indicator icon, spanning the last appended character. */
fun SpannableStringBuilder.appendTrailingIcon(context: Context, density: Density) {
    // The first space separates the icon from the text; the second is the character that the image
    // span covers.
    append(" ")
    // For a 5-character text this is 6, so the span covers 6 to 7.
    val originalSpannableTextLength = length
    append(" ")
    // If the drawable cannot be loaded, both spaces stay and no span is set.
    val webLinkIcon = context.getDrawable(R.drawable.ic_external_link)
    if (webLinkIcon != null) {
        // ImageSpan needs explicit bounds; 10dp is 20px at density 2.
        val sizePx = with(density) { 10.dp.toPx() }.toInt()
        webLinkIcon.setBounds(0, 0, sizePx, sizePx)
        // The exclusive flags keep text appended later from joining the icon's span.
        setSpan(ImageSpan(webLinkIcon, ImageSpan.ALIGN_CENTER),
            originalSpannableTextLength, length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Shared factory to create a Markwon instance with all plugins configured.
 * Link and background colors are taken from the context's theme.
 */
fun createMarkwon(
    context: Context,
    markdownTextSizePx: Int,
    linkHandler: (View, String) -> Unit,
): Markwon {
    val builder = Markwon.builder(context)
    // HTML tags in the markdown are rendered instead of being shown as literal text.
    builder.usePlugin(HtmlPlugin.create())
    val coilImageLoader = ImageLoaderProvider.get(context)
    var coilImageDecoder = CoilImageStore(context)
    builder.usePlugin(CoilImageSpanPlugin(coilImageDecoder, coilImageLoader))
    builder.usePlugin(ExtraSyntaxPlugin())
    // Only the table plugin receives the pixel text size.
    builder.usePlugin(CopilotTablePlugin(CopilotTablePlugin.createTheme(context), markdownTextSizePx))

    val linkColorArray =
        context.obtainStyledAttributes(TypedValue().data, intArrayOf(android.R.attr.textColorLink))
    // The finally block recycles the typed array even if reading the color throws; an unset
    // attribute gives 0.
    val linkColor = try {
        linkColorArray.getColor(0, 0)
    } finally {
        linkColorArray.recycle()
    }
    val backgroundColorArray =
        context.obtainStyledAttributes(TypedValue().data, intArrayOf(android.R.attr.colorBackground))
    val backgroundColor = try {
        backgroundColorArray.getColor(0, 0)
    } finally {
        backgroundColorArray.recycle()
    }
    // The link color fills both of the first two ThemeColors slots.
    builder.usePlugin(ThemeColorsPlugin(ThemeColors(linkColor, linkColor, backgroundColor)))
    builder.usePlugin(AdditionalMarkdownPlugin())
    // Single newlines in the source become line breaks instead of being joined into spaces.
    builder.usePlugin(SoftBreakAddsNewLinePlugin.create())
    // The typed link handler is cast to an untyped two-argument function, because that is the type
    // the plugin takes.
    builder.usePlugin(LambdaMarkwonPlugin(linkHandler as (Any?, Any?) -> Unit))
    return builder.build()
}
