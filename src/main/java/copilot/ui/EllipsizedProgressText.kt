/*
 * Lays out status text in at most two lines with a StaticLayout and draws it on a Canvas. When
 * outlinePadding is true, it places ProgressAnimation just after the end of the last visible line,
 * or below that line when it is too full. The text keys a remembered StatusUpdateCallback, which
 * runs as a LaunchedEffect and is handed the string, animation and ellipsis state holders. The
 * outer box reports size changes through IntValueUpdater over maxCompositeCount, the layout width.
 * The animation box reports through SizeStateUpdater over measure, whose value adds to the height
 * when the animation sits below.
 */
package copilot.ui

import app.ui.components.SemanticsLambda
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.salesforce.android.agentforcesdkimpl.R
import app.compose.lambdas2.DispatchLambda
import sizing.SizeStateUpdater
import app.copilot.ui.ChatColors

public object EllipsizedProgressText {
    @Composable
    public fun showProgressText(modifier: Modifier, text: String) {
        // Layout width in pixels. It starts at 0, so the first composition lays out with zero
        // width and no animation offset.
        val maxCompositeCount = remember { mutableIntStateOf(0) }
        val ELLIPSIS_SIZE = LocalDensity.current
        val spaceWidthPx = with(ELLIPSIS_SIZE) {
            52.dp.toPx()
        }
        val measure = remember { mutableStateOf(0.0f) }
        val density = LocalDensity.current
        val BULLET_POINT = with(density) {
            16.sp.toPx()
        }
        val measurePolicy = remember { mutableStateOf("") }
        val outlinePadding = remember { mutableStateOf(false) }
        val layoutCoords = remember { mutableStateOf(false) }
        // Remembered per text value. A new text makes a new callback object, and LaunchedEffect,
        // keyed on the same values, cancels the old run and starts the new one.
        val coroutineScope = remember(text) { StatusUpdateCallback(text, outlinePadding, layoutCoords, measurePolicy, null) }
        LaunchedEffect(text, coroutineScope)
        val textPaint = TextPaint()
        textPaint.isAntiAlias = true
        textPaint.color = ChatColors.text.toArgb()
        textPaint.textSize = BULLET_POINT
        textPaint.typeface = Typeface.DEFAULT
        // Rebuilt on every composition from measurePolicy and the current width, capped at two
        // lines with an end ellipsis. Every height below is read from this layout.
        val staticLayout = StaticLayout.Builder.obtain(
            measurePolicy.value,
            0,
            measurePolicy.value.length,
            textPaint,
            maxCompositeCount.intValue
        )
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(0.0f, 1.0f)
            .setIncludePad(false)
            .setMaxLines(2)
            .setEllipsize(TextUtils.TruncateAt.END).build()
        // getEllipsisCount(1) counts the characters cut from the second line, so the flag is set
        // only when the text overflowed two lines. Nothing here sets it back to false.
        if (staticLayout.lineCount > 1 && staticLayout.getEllipsisCount(1) > 0) {
            layoutCoords.value = true
        }

        // Position after the end of the last visible line, or at the start of the next line
        val textMeasured = remember(measurePolicy.value, BULLET_POINT, maxCompositeCount.intValue) {
            var measureText: Float
            var LINE_HEIGHT: Float
            if (maxCompositeCount.intValue > 0) {
                val numberOfLines = staticLayout.lineCount - 1
                val lineText = measurePolicy.value.substring(
                    staticLayout.getLineStart(numberOfLines),
                    staticLayout.getLineEnd(numberOfLines)
                )
                measureText = textPaint.measureText(lineText) + 12
                LINE_HEIGHT = staticLayout.getLineTop(numberOfLines).toFloat()
                // Not enough space left on the line, so move below it
                if (spaceWidthPx + measureText > maxCompositeCount.intValue) {
                    LINE_HEIGHT = staticLayout.getLineBottom(numberOfLines).toFloat()
                    measureText = 0.0f
                }
            } else {
                LINE_HEIGHT = 0.0f
                measureText = 0.0f
            }
            Offset(measureText, LINE_HEIGHT)
        }
        // An x of 0 means the animation sits below the text, or that no width is known yet, so the
        // animation's measured height is added to the text height.
        val paddingTop = if (textMeasured.x == 0.0f) {
            measure.value + staticLayout.height
        } else {
            staticLayout.height.toFloat()
        }

        val stringResource1 = stringResource(R.string.copilot_progress_indicator_content_description)
        val heightInPx = pxToDp(paddingTop)
        val sizedModifier = modifier.fillMaxWidth(1.0f).height(heightInPx)
        val onSizeChanged = remember { IntValueUpdater(maxCompositeCount, 0) }
        val modifier2 = sizedModifier.onSizeChanged(onSizeChanged)

        Box(
            modifier = modifier2,
            contentAlignment = Alignment.TopStart,
        ) {
            val j = pxToDp(staticLayout.height.toFloat())
            val modifier1 = Modifier.height(j)
            val progressText = remember(stringResource1) { SemanticsLambda(1, measurePolicy, stringResource1) }
            // The canvas is exactly as tall as the layout, converted to dp. Its draw lambda gets
            // the layout and the width state, and its semantics are rebuilt only when the
            // localized description changes.
            Canvas(
                modifier = modifier1.semantics(mergeDescendants = false, properties = progressText)
                    .testTag("progress-indicator-text").fillMaxWidth(1.0f),
                onDraw = DispatchLambda(6, staticLayout, maxCompositeCount) as (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit
            )

            if (outlinePadding.value) {
                val modifier4 = Modifier.offset(
                    pxToDp(textMeasured.x),
                    pxToDp(textMeasured.y)
                )
                val ffb = remember { SizeStateUpdater(measure, 8) }
                val ffb2 = modifier4.onSizeChanged(ffb)
                val testTag = ffb2.testTag("progress-animation")
                Box(
                    modifier = testTag,
                    contentAlignment = Alignment.TopStart,
                ) {
                    ProgressAnimation()
                }
            }
        }
    }

    /**
     * Converts using the current density, so 300px at density 2.0 becomes 150dp.
     */
    @Composable
    public fun pxToDp(px: Float): Dp = with(LocalDensity.current) { px.toDp() }
}
