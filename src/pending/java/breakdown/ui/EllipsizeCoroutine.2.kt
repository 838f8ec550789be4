// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
// (TextMeasurer.measure, inlined into the loop below; EllipsizeCoroutine.kt calls the library member.)
package breakdown.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.D0_2
import androidx.compose.ui.text.J0_2
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.N0
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.d_2
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.k_2
import androidx.compose.ui.text.s_2
import androidx.compose.ui.text.u_2
import app.encoders.ConstraintsMath
import app.encoders.IntSizes
import app.textstyle.OverflowModes
import app.unit.ConstraintFactory
import app.unit.ConstraintValues
import app.unit.SizeValue
import com.google.android.gms.internal.mlkit_vision_barcode.Y6_2
import kotlin.math.ceil

fun EllipsizeCoroutine(
    maxLines: Int,
    text: String,
    endTruncationText: String,
    truncatedText: String,
    textMeasurer: N0,
    style: TextStyle,
    containerSize: MutableState<SizeValue>,
    striker: Long,
    finalResult: MutableState<AnnotatedString?>
) {
    do {
        val overflow = OverflowModes.DEFAULT
        val constraints = ConstraintsMath.fromMaxSize(
            (containerSize.value.packedValue shr 32).toInt(),
            (containerSize.value.packedValue and 0xffffffffL).toInt(),
            5
        )
        val layoutDirection = textMeasurer.c
        val annotatedText = AnnotatedString(constructTruncatedText)
        val placeholders = emptyList<Nothing>()
        val density = textMeasurer.b
        val fontFamilyResolver = textMeasurer.a
        val layoutInput = J0_2(
            annotatedText, style, placeholders, maxLines, true, overflow,
            density, layoutDirection, fontFamilyResolver, constraints
        )
        val cache = textMeasurer.d

        // check if result is cached
        val cachedLayoutResult: TextLayoutResult? = if (cache != null) {
            val cached = cache.a.a(k_2(layoutInput)) as TextLayoutResult?
            if (cached == null || cached.b.a.hasStaleResolvedFonts) null else cached
        } else {
            null
        }

        if (cachedLayoutResult != null) {
            val paragraph = cachedLayoutResult.b
            val size = ConstraintsMath.constrain(
                constraints,
                IntSizes.of(ceil(paragraph.d).toInt(), ceil(paragraph.e).toInt())
            )
            layoutResult = TextLayoutResult(layoutInput, paragraph, size)
        } else {
            val resolvedStyle = Y6_2.a(style, layoutDirection)
            val intrinsics = u_2(annotatedText, resolvedStyle, placeholders, density, fontFamilyResolver)
            val minWidth = ConstraintValues.minWidth(constraints)
            var maxWidth = if (ConstraintValues.hasBoundedWidth(constraints)) ConstraintValues.maxWidth(constraints) else Int.MAX_VALUE
            // With a flexible width range, the paragraph width shrinks to the text's intrinsic
            // width, clamped to that range.
            if (minWidth != maxWidth) {
                maxWidth = ceil(intrinsics.maxIntrinsicWidth).toInt().coerceIn(minWidth, maxWidth)
            }
            val maxHeight = ConstraintValues.maxHeight(constraints)
            val paragraphConstraints = ConstraintFactory.create(0, maxWidth, 0, maxHeight)
            val ellipsis = overflow == OverflowModes.ELLIPSIS
            val paragraph = s_2(intrinsics, paragraphConstraints, maxLines, ellipsis)
            val size = ConstraintsMath.constrain(
                constraints,
                IntSizes.of(ceil(paragraph.d).toInt(), ceil(paragraph.e).toInt())
            )
            layoutResult = TextLayoutResult(layoutInput, paragraph, size)
            if (cache != null) {
                cache.a.b(k_2(layoutInput), layoutResult)
            }
        }
    } while (layoutResult.d() && adjustedText.isNotEmpty())
}
