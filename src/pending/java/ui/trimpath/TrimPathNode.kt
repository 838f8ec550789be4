/*
 * Draws a path, optionally trimmed to a fractional range, with an optional fill and an optional
 * stroke. The public fields are plain properties, so whoever changes pathData, the trim values or
 * the stroke settings must also set pathDirty, trimDirty or strokeDirty. onDraw then rebuilds only
 * what is flagged: when pathDirty it regenerates sourcePath from pathData and re-trims, and when
 * only trimDirty it re-trims. The stroke style is cached until strokeDirty. renderPath is the same
 * object as sourcePath when the range is the full 0 to 1, and a separate path filled with
 * PathMeasure segments otherwise.
 */
package ui.trimpath

import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.drawscope.DrawScope
import encoders.PathFactory
import graphics.Brush
import graphics.PlatformPathMeasure
import shared.StrokeStyle

class TrimPathNode : DrawNode(0) {
    val sourcePath = PathFactory.create()
    var renderPath = sourcePath
    /**
     * Created on first trim only. LazyThreadSafetyMode.NONE adds no locking, so the node must be
     * used from one thread.
     */
    val pathMeasure = lazy<PathMeasure>(LazyThreadSafetyMode.NONE) {
        PlatformPathMeasure(android.graphics.PathMeasure())
    }
    var fillBrush: Brush? = null
    var fillAlpha = 1f
    var strokeBrush: Brush? = null
    var strokeAlpha = 1f
    var strokeWidth = 0f
    var strokeCap = 0
    var strokeJoin = 0
    var strokeMiter = 4f
    var strokeStyle: StrokeStyle? = null
    var strokeDirty = true
    var pathData = StrokeBorder.emptyPathData
    var pathDirty = true
    var trimOffset = 0f
    var trimStart = 0f
    var trimEnd = 1f
    /**
     * Starts false while pathDirty starts true, because the first draw builds and trims the path
     * anyway.
     */
    var trimDirty = false

    override fun onDraw(
        drawScope: DrawScope,
    ) {
        // A rebuilt source invalidates any segments copied earlier, so the trim must be redone
        // even if trimDirty is false.
        if (pathDirty) {
            BottomSheetPresenter.toPath(pathData, sourcePath)
            updateTrimPath()
        } else if (trimDirty) {
            updateTrimPath()
        }
        pathDirty = false
        trimDirty = false

        fillBrush?.let { brush ->
            drawScope.drawPath(
                path = renderPath,
                brush = brush,
                alpha = fillAlpha,
            )
        }

        strokeBrush?.let { brush ->
            var strokeStyle = strokeStyle
            // A cached style is reused until strokeDirty is set or when no style has been built
            // yet.
            if (strokeDirty || strokeStyle == null) {
                strokeStyle = StrokeStyle(
                    width = strokeWidth,
                    miter = strokeMiter,
                    cap = strokeCap,
                    join = strokeJoin,
                )
                this.strokeStyle = strokeStyle
                strokeDirty = false
            }

            drawScope.drawPath(
                path = renderPath,
                brush = brush,
                alpha = strokeAlpha,
                style = strokeStyle,
            )
        }
    }

    fun updateTrimPath() {
        val start = trimStart
        val end = trimEnd
        // The full range needs no measuring, so the source path is drawn as is.
        if (start == 0f && end == 1f) {
            renderPath = sourcePath
            return
        } else if (renderPath == sourcePath) {
            // The first real trim needs its own path so that the segments are not written into
            // sourcePath.
            renderPath = PathFactory.create()
        } else {
            // rewind clears the old segments, and the fill type is saved and restored around it to
            // keep it unchanged.
            val fillType = renderPath.fillType
            renderPath.rewind()
            renderPath.fillType = fillType
        }
        val measure = pathMeasure.value
        measure.setPath(sourcePath, false)
        val pathLength = measure.length
        val offset = trimOffset
        // Offset shifts both ends and % 1f wraps them. For example, with length 200, start 0.8,
        // end 1.0 and offset 0.1, trimStart is 0.9*200 = 180 and trimEnd is about 0.1*200 = 20.
        val trimStart = (start + offset) % 1f * pathLength
        val trimEnd = (end + offset) % 1f * pathLength
        // A trimmed range that wraps past the end is drawn as two segments
        if (trimStart > trimEnd) {
            measure.getSegment(trimStart, pathLength, renderPath, true)
            measure.getSegment(0f, trimEnd, renderPath, true)
        } else {
            measure.getSegment(trimStart, trimEnd, renderPath, true)
        }
    }

    override fun toString(): String {
        return sourcePath.toString()
    }
}
