/*
 * Renders a small subset of HTML as a column of text runs, fixed-size images and tappable links.
 * One regex both splits the input and finds the tags, and the two lists are walked in step: text
 * piece i, then tag i. Images and links depend on LocalHtmlEnvironment; without one, images are
 * skipped and links do nothing.
 */
package app.ui.components2

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import coil.ImageLoader
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import okhttp3.OkHttpClient
import testing.withTestTag
import theme.tokens.AppTheme

@Composable
fun HtmlContent(modifier: Modifier, text: String) {
    // Splits the text around <img>, <a> and <br> tags; the matches hold the tag details in the same order
    val regex = Regex("(<img\\s+[^>]*src=[\"']([^\"']+)[\"'][^>]*alt=[\"']([^\"']*)[\"'][^>]*style=[\"']([^\"']*)[\"'][^>]*>)|(<a\\s+[^>]*href=[\"']([^\"']+)[\"'][^>]*>(.*?)<\\/a>)|(<br\\s*\\/?>)")
    // Splitting on n matches yields n+1 pieces, some possibly empty, so piece i comes just before
    // match i.
    val parts = regex.split(text)
    // Groups that took no part in a match come back as empty strings, which is how the branches
    // below tell the tag kinds apart.
    val matches = regex.findAll(text).map(MatchGroupValues).toList()
    Column(modifier = modifier) {
        parts.forEachIndexed { index, part ->
            if (part.isNotBlank()) {
                Text(
                    text = part,
                    modifier = Modifier.withTestTag("text_part_$index"),
                    color = AppTheme.colors.primaryText,
                    style = AppTheme.typography.caption
                )
            }
            // A <br> match fills neither group 1 nor group 5, so all it does is break the text.
            if (index < matches.size) {
                val groups = matches[index]
                // The img pattern needs src, alt and style in that order; any other img tag stays
                // in the text.
                if (groups[1].isNotBlank()) {
                    val (src, alt, style) = Triple(groups[2], groups[3], groups[4])
                    // Style "width: 120px; height: 80px" gives an image of 120 by 80 dp; a missing
                    // size uses the theme default.
                    val width = parsePxSize(style, "width") ?: AppTheme.dimensions.sizes.defaultImage
                    val height = parsePxSize(style, "height") ?: AppTheme.dimensions.sizes.defaultImage
                    val painter = rememberHtmlImagePainter(src)
                    if (painter != null) {
                        Image(
                            painter = painter,
                            contentDescription = if (alt.isNotBlank()) alt else null,
                            modifier = Modifier
                                .withTestTag("image_part_$index")
                                .width(width)
                                .height(height),
                            contentScale = ContentScale.FillBounds
                        )
                    }
                }
                // Group 6 is the href and group 7 is the inner text, which is shown as-is with any
                // nested tags.
                if (groups[5].isNotBlank()) {
                    val (href, linkText) = groups[6] to groups[7]
                    val environment = LocalHtmlEnvironment.current
                    ClickableText(
                        text = AnnotatedString(linkText),
                        modifier = Modifier.withTestTag("link_part_$index"),
                        style = AppTheme.typography.caption.copy(color = AppTheme.colors.link),
                        onClick = { environment?.openLink(href) }
                    )
                }
            }
        }
    }
}

@Composable
private fun rememberHtmlImagePainter(src: String): AsyncImagePainter? {
    val environment = LocalHtmlEnvironment.current ?: return null
    val baseUrl = environment.baseUrl
    var url: String? = src
    // Relative sources are resolved against the base URL
    if (Uri.parse(src).host.isNullOrEmpty()) {
        url = Uri.parse(baseUrl).buildUpon().appendEncodedPath(src).build().toString()
        if (Uri.parse(url).host.isNullOrEmpty()) {
            url = null
        }
    }
    if (url == null) {
        return null
    }
    return if (Uri.parse(url).host == Uri.parse(baseUrl).host) {
        rememberAsyncImagePainter(url)
    } else {
        // Images from other hosts use a separate loader with a plain HTTP client
        val context = LocalContext.current
        rememberAsyncImagePainter(
            url,
            ImageLoader.Builder(context).okHttpClient(OkHttpClient()).build()
        )
    }
}

/**
 * Reads an integer px value for the property and uses it as dp; decimals or other units give null.
 */
fun parsePxSize(style: String, property: String): Dp? =
    Regex("$property:\\s*(\\d+)px").find(style)?.groupValues?.get(1)?.toFloatOrNull()?.let { Dp(it) }
