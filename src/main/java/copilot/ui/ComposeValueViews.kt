/*
 * Renders an arbitrary tree of view properties as nested Compose text, and shows values that
 * decode to bitmaps as small images. renderViewValues picks the value map from a UVMView and hands
 * it to renderValue, which recurses through maps and lists. Leaf entries go to renderLabeledValue,
 * which chooses between a label-and-text row and a label above an image drawn by
 * renderBase64Image. Remembered decodes are keyed on the input string, so recomposing with the
 * same string reuses the earlier result.
 */
package copilot.ui

import android.graphics.BitmapFactory
import android.util.Base64

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import app.compose.ui.BitmapImage as ImageIconComposable
import androidx.compose.material.Divider as ColoredSpacer
import app.compose.ui2.Text
import copilot.ui.TextStyles.subtitleStyle

import androidx.compose.ui.res.stringResource
import com.salesforce.uemservice.models.UVMView


/**
 * Decodes once per distinct string; a decode exception or a null bitmap falls back to a localized
 * text in the subtitle style, so callers need no error handling of their own.
 */
@Composable
fun renderBase64Image(base64: String) {
    val imageBitmap = remember(base64) {
        try {
            val bytes = Base64.decode(base64, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap()
        } catch (_: Exception) {
            null
        }
    }
    if (imageBitmap != null) {
        ImageIconComposable(
            bitmap = imageBitmap,
            contentDescription = null,
            modifier = Modifier.width(20.dp).height(20.dp),
        )
    } else {
        Text(stringResource(R.string.compose_value_views_text), style = subtitleStyle)
    }
}

@Composable
fun renderViewValues(view: UVMView) {
    // Prefers a nested "value" map; when that property is absent or not a map, every remaining
    // property is shown except the six listed keys.
    val valueMap = view.properties["value"] as? Map<*, *> ?: (view.properties - setOf("isContentSafe", "title", "inputInReplyToMessageId", "inputESType", "inputPropertyTarget", "propertyNameValue"))
    Column(
        modifier = Modifier.padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) { renderValue(valueMap) }
}

/**
 * Recursively lays out maps as labeled entries, lists as divided items and anything else as plain
 * text; a null leaf prints "null".
 */
@Composable
fun renderValue(value: Any?) {
    when (value) {
        is Map<*, *> -> Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Entry order comes from SizeComparator, not from the map's own iteration order.
            val sorted = value.entries.sortedWith(SizeComparator())
            sorted.forEach {
                val label = it.key
                val v = it.value
                // Entries whose key is not a String are dropped without any output.
                if (label is String) {
                    // Containers get a bold heading and an indented column, so each nesting level
                    // shifts 8dp further right.
                    if (v is Map<*, *> || v is List<*>) {
                        Text(
                            text = label,
                            fontWeight = FontWeight.Bold,
                            style = subtitleStyle,
                            modifier = Modifier.padding(top = 6.dp),
                        )
                        Column(
                            modifier = Modifier.padding(horizontal = 8.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) { renderValue(v) }
                    } else {
                        renderLabeledValue(label, v)
                    }
                }
            }
        }

        is List<*> -> Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            value.forEachIndexed { index, item ->
                renderValue(item)
                // Dividers go only between items: a three-item list gets two, and an empty or
                // single-item list gets none.
                if (index < value.size - 1) ColoredSpacer(modifier = Modifier.padding(vertical = 4.dp))
            }
        }

        else -> Text(text = value.toString(), style = subtitleStyle)
    }
}

/**
 * Shows one leaf under its label, either inline as "label: text" or, for bitmap data, as the label
 * above a 20dp image.
 */
@Composable
fun renderLabeledValue(label: String, value: Any?) {
    // A value that is not a string, number or boolean is trimmed after toString; a null value
    // becomes the literal text "null", which also skips the image check.
    val stringValue = when (value) {
        is String -> value
        is Number, is Boolean -> value.toString()
        else -> value?.toString()?.let { it.trim() } ?: "null"
    }
    // Values that look like Base64 data and decode to a bitmap are shown as an image; a word,
    // number or boolean that only looks like Base64 stays text
    val isBase64 = remember(stringValue) {
        // The cheap length and character checks run before any decode, so "abc" (length 3) is
        // rejected without decoding.
        stringValue != "null" && stringValue.length % 4 == 0 && "^[A-Za-z0-9+/]+={0,2}$".toRegex().matches(stringValue) &&
            runCatching { Base64.decode(stringValue, Base64.DEFAULT).let { BitmapFactory.decodeByteArray(it, 0, it.size) } }.getOrNull() != null
    }
    if (isBase64) {
        Column(
            modifier = Modifier.padding(vertical = 2.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = label,
                fontWeight = FontWeight.Bold,
                style = subtitleStyle,
                modifier = Modifier.fillMaxWidth(),
            )
            renderBase64Image(stringValue)
        }
    } else {
        Row(
            modifier = Modifier.padding(vertical = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(text = label + ": ", fontWeight = FontWeight.Bold, style = subtitleStyle)
            Text(text = stringValue, style = subtitleStyle)
        }
    }
}
